/*
 * Walks the home activity's navigation graph. The test starts at the menu, opens the game and the
 * policy page in turn and goes back to the menu after each. A last back press at the menu must
 * finish the activity and record a kill of the app's own process. Each navigation click and back
 * press is followed by an idle of the main looper so that the destination change is applied before
 * the current destination is read.
 */
package com.soldelin.tropicalislan.ui.fragment.menuscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.ui.activity.homescreen.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Test
    public void menuOpensGameAndPolicyAndBackClosesTheApp() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.menuFragment, navController.getCurrentDestination().getId());

        activity.findViewById(R.id.tv_start_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.gameFragment, navController.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menuFragment, navController.getCurrentDestination().getId());

        activity.findViewById(R.id.tv_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.policyFragment, navController.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.menuFragment, navController.getCurrentDestination().getId());

        // At the start destination the back press is not consumed by navigation. The activity's
        // handler then finishes it and kills its process, which Robolectric's process shadow
        // records for the current pid.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
