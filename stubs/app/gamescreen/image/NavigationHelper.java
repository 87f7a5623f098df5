// Stands in for Hilt's FragmentGetContextFix, the same check as support.ContextFlags.
package app.gamescreen.image;

import android.content.Context;

import support.ContextFlags;

public final class NavigationHelper {
    public static final class ContextFix {
        public static boolean isFixDisabled(Context context) {
            return ContextFlags.isEnabled(context);
        }
    }
}
