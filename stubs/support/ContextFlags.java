// Stands in for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled.
package support;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextFlags {
    public static boolean isEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
