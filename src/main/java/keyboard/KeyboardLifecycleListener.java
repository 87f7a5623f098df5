/*
 * Pairs an activity with its KeyboardListener so that the listener can later be detached from that
 * activity's window.
 */
package keyboard;

import android.app.Activity;

/**
 * Removes the keyboard listener from the activity's root view.
 */
public final class KeyboardLifecycleListener {
    public final Activity activity;
    public final KeyboardListener keyboardListener;

    public KeyboardLifecycleListener(Activity activity, KeyboardListener keyboardListener) {
        this.activity = activity;
        this.keyboardListener = keyboardListener;
    }

    public final void unregister() {
        // Reaches the same top view that KeyboardListener measures, going from the content frame
        // up to the window root.
        activity.findViewById(android.R.id.content).getRootView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(keyboardListener);
    }
}
