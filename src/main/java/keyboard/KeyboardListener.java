package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Watches the window's layout: the keyboard counts as open when it covers more than 15 % of the
 * root view; each change of that state goes to the callback.
 */
public final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final Function1<? super Boolean, Unit> callback;
    public boolean open;

    public KeyboardListener(Activity activity, Function1<? super Boolean, Unit> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        View root = activity.findViewById(android.R.id.content).getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        boolean isOpen = height > 0 && height - visible.height() > height * 0.15f;
        if (isOpen != open) {
            open = isOpen;
            callback.invoke(isOpen);
        }
    }
}
