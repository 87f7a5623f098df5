package com.soldelin.tropicalislan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start command (see README): Robolectric creates MyApplication from the manifest and launches
 * its launcher activity while the backend stand-in runs, then follows the app from screen to screen,
 * printing each one. Surefire runs it only when asked by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        // Frames come only as the clock moves: Robolectric caps an endless animation at one turn, and
        // the splash animation must still run when the backend's answer arrives.
        ShadowChoreographer.setPaused(true);
        // Started before the first screen, so the splash request has something to reach.
        BackendServer backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        try {
            Application application = RuntimeEnvironment.getApplication();
            Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            // At most 5 screens, so screens that keep opening one another still end the run.
            for (int screens = 0; intent != null && screens < 5; screens++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // No visible(): a window's first layout would hold posted messages until a frame,
                // and frames are paused.
                Activity activity = Robolectric.buildActivity(type, intent).create().start().resume().get();
                // Runs what create and resume posted, so the texts printed are what the screen
                // shows.
                ShadowLooper.idleMainLooper();
                StringBuilder texts = new StringBuilder();
                collect(activity.getWindow().getDecorView(), texts);
                System.out.println("Screen: " + type.getSimpleName() + texts);
                intent = null;
                // Up to 10 s of wall time per screen; background work runs on other threads, so
                // the loop sleeps and keeps draining the main looper.
                for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(20);
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
            // Reached when a screen opens nothing within 10 s, or after 5 screens.
            System.out.println("The app stays on this screen.");
        } finally {
            // Stopped even on failure, so the port is free for the next run.
            backend.stop();
        }
    }

    /**
     * Depth-first; a hidden view is skipped together with everything under it. Empty texts are
     * left out and a WebView is listed only once it has a url.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  text: ").append(((TextView) view).getText());
        } else if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            texts.append("\n  page: ").append(((WebView) view).getUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
