/*
 * Starts the app from its manifest launcher intent. After the splash activity is set up, the test
 * checks that the application was initialized and built an AppComponent. The component manager
 * must return the same component instance. The component's app module must provide the application
 * as its context, and the splash layout must show its two image views.
 */
package com.soldelin.tropicalislan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.di.AppComponent;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher activity starts the app as a device would. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsApplicationComponentAndSplash() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity; the next line checks for
        // that.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // setup runs create, start, post-create, resume and makes the activity visible.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertTrue(application.initialized);
        Object component = application.generatedComponent();
        assertTrue(component instanceof AppComponent);
        // The same instance both times means the component is built once and kept.
        assertSame(component, application.componentManager.generatedComponent());
        assertEquals(application, ApplicationContextModule_ProvideContextFactory.provideContext(((AppComponent) component).appModule));
        assertNotNull(activity.findViewById(R.id.iv_splash_image));
        assertNotNull(activity.findViewById(R.id.iv_bird));
    }
}
