/*
 * Runs AdvertisingIdTask to completion with runBlocking on an empty coroutine context, against a
 * SplashActivity built by Robolectric but never started, and checks the string it returns.
 */
package app.splash.battery;

import static org.junit.Assert.assertEquals;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The advertising-id block, run as a coroutine; without an ad service the id reads "null". */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTaskTest {

    @Test
    public void unavailableIdGivesNullText() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).get();

        // runBlocking returns whatever the task completes with, typed as Object and compared as
        // text.
        Object id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AdvertisingIdTask(activity, null));

        assertEquals("null", id);
    }
}
