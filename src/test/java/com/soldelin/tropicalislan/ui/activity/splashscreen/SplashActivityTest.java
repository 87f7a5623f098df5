package com.soldelin.tropicalislan.ui.activity.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.di.AppComponent;
import app.di.BaseApplication;
import app.user.User;
import app.user.UserDao;

import backend.BackendServer;

import com.appsflyer.AppsFlyerLib;
import com.onesignal.OneSignal;
import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowseActivity;
import com.soldelin.tropicalislan.ui.activity.homescreen.HomeActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.function.Consumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The splash screen's routing, launched as the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer backend;
    private UserDao dao;

    @Before
    public void setUp() throws Exception {
        // Frames only as the test moves the clock: Robolectric would otherwise play the splash
        // animation to its end (it caps an infinite repeat at one) before any answer arrives.
        ShadowChoreographer.setPaused(true);
        // A local backend on the default port answers the splash screen's request.
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        dao = ((AppComponent) application.generatedComponent()).localStore.get().userDao;
    }

    @After
    public void tearDown() {
        // Stopped after each test, so the next one can bind the same port.
        backend.stop();
    }

    /** Creates the launcher activity; prepare runs before it starts, so before any attribution. */
    private static SplashActivity launch(Consumer<SplashActivity> prepare) {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent start = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, start).create();
        // For example, a test sets progress here before the first request is made.
        prepare.accept(controller.get());
        // Not attached to a window: its first layout would hold the main thread's plain messages
        // until a frame, and frames here come only as the test moves the clock.
        return controller.start().resume().get();
    }

    /**
     * Runs the main thread's posted work until the splash screen opens the next one. The clock stands
     * still (the animation keeps its first turn) except for one frame once the request gave up.
     */
    private static String awaitNextScreen(SplashActivity splash) throws InterruptedException {
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // 1000 rounds of at least 20 ms each gives about 20 s before giving up.
        for (int i = 0; i < 1000; i++) {
            mainLooper.idle();
            // Until the view model is initialized, each round moves the clock 100 ms, so delayed
            // main-thread work comes due.
            if (!splash.getViewModel().initialized) {
                mainLooper.idleFor(Duration.ofMillis(100));
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
            // A real sleep lets network and database threads make progress.
            Thread.sleep(20);
        }
        throw new AssertionError("the splash screen opened nothing");
    }

    private User storedUser() throws InterruptedException {
        // The IO dispatcher moves the query off the main thread, which Room requires.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> dao.getUrl());
    }

    @Test
    public void storedUserOpensBrowse() throws Exception {
        // A stored row is enough to route to browse, whatever its url.
        BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> dao.upsert(new User("about:blank", "", true), continuation));

        SplashActivity splash = launch(activity -> { });

        assertEquals(BrowseActivity.class.getName(), awaitNextScreen(splash));
        // The animator is released once browse opens.
        assertNull(splash.animator);
    }

    @Test
    public void firstLaunchPostsAttributionSavesUserAndOpensBrowse() throws Exception {
        AppsFlyerLib.getInstance().setConversionData(Collections.singletonMap("", "Non-organic"));
        SplashActivity splash = launch(activity -> { });

        assertEquals(BrowseActivity.class.getName(), awaitNextScreen(splash));
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(splash);
        User stored = null;
        // The user is saved on another thread after routing; this polls up to 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && stored == null; i++) {
            stored = storedUser();
            Thread.sleep(20);
        }
        assertNotNull(stored);
        // The answer's user id (built from the posted campaign) is stored as the url to open.
        assertEquals(splash.getViewModel().roomData.getValue().userId, stored.url);
        assertTrue(stored.url.contains("campaign=" + uid));
        assertEquals(uid, OneSignal.getExternalUserId());
        // Exactly one tag is sent.
        assertEquals(1, OneSignal.getTags().size());
    }

    @Test
    public void failedAttributionGetsAnAnswerWithoutUserIdAndOpensHome() throws Exception {
        // With null conversion data, attribution fails but the backend still answers.
        AppsFlyerLib.getInstance().setConversionData(null);
        SplashActivity splash = launch(activity -> { });

        assertEquals(HomeActivity.class.getName(), awaitNextScreen(splash));
        assertEquals("", splash.getViewModel().roomData.getValue().userId);
        // An answer with no user id stores nothing and sets no external id.
        assertNull(storedUser());
        assertNull(OneSignal.getExternalUserId());
    }

    @Test
    public void unreachableBackendIsRetriedUpToTheLimitThenOpensHome() throws Exception {
        // Stopped before launch, so every attempt fails to connect.
        backend.stop();
        AppsFlyerLib.getInstance().setConversionData(null);
        // Failed attempts are counted in progress; start near the limit of 15 to keep the test short.
        SplashActivity splash = launch(activity -> activity.getViewModel().progress = 12);
        SplashViewModel viewModel = splash.getViewModel();

        assertEquals(HomeActivity.class.getName(), awaitNextScreen(splash));
        // It stops at exactly 15, three failed attempts after 12.
        assertEquals(15, viewModel.progress);
        assertFalse(viewModel.initialized);
        // Not initialized, with no answer recorded and no user stored.
        assertNull(viewModel.roomData.getValue());
        assertNull(storedUser());
    }

    @Test
    public void anAnswerToTheLastRetryStillOpensBrowse() throws Exception {
        backend.stop();
        AppsFlyerLib.getInstance().setConversionData(Collections.singletonMap("", "Non-organic"));
        SplashActivity splash = launch(activity -> activity.getViewModel().progress = 14);
        SplashViewModel viewModel = splash.getViewModel();
        // The backend is back while the last retry waits its 750 ms.
        while (viewModel.progress < 15) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Same port, so the pending retry finds it.
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);

        assertEquals(BrowseActivity.class.getName(), awaitNextScreen(splash));
        // A late answer to the last retry still initializes the view model and is recorded.
        assertTrue(viewModel.initialized);
        assertNotNull(viewModel.roomData.getValue());
    }
}
