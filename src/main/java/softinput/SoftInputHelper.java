package softinput;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import support.NavigationUtils;

/**
 * The keyboard-visibility callback: once the keyboard closes, the screen goes back to full screen.
 */
public final class SoftInputHelper implements Function1<Boolean, Unit> {
    public final int index;
    public final Activity activity;

    public SoftInputHelper(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean open) {
        if (!open) {
            NavigationUtils.onWindowFocus(activity, activity.getWindow().getDecorView());
        }
        return Unit.INSTANCE;
    }
}
