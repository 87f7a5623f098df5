/*
 * As an Application-level callback it receives destroy events from every activity, so it tears
 * down only for the activity it was built with.
 */
package keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Unregisters the keyboard listener, and itself, when its activity is destroyed.
 */
public final class KeyboardLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final KeyboardLifecycleListener listener;
    public final Activity activity;

    public KeyboardLifecycleCallbacks(KeyboardLifecycleListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        // Identity check: a re-created instance of the same activity class does not match.
        if (destroyed == activity) {
            listener.unregister();
            // Removing itself afterwards lets the application drop its reference to this object
            // and to the destroyed activity it holds.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * The other lifecycle events are not needed here and are left empty.
     */
    @Override
    public final void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity started) {
    }

    @Override
    public final void onActivityResumed(Activity resumed) {
    }

    @Override
    public final void onActivityPaused(Activity paused) {
    }

    @Override
    public final void onActivityStopped(Activity stopped) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }
}
