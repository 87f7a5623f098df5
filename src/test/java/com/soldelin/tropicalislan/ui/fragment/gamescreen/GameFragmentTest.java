/*
 * Runs the game screen under Robolectric. Each test opens the home activity, taps the start entry
 * and takes the game fragment from the navigation host, then drives its buttons and reads its
 * views and fields. The three tests cover a spin followed by a stop, the result text and toast for
 * fixed symbols fed to the stop listener, and the rejection of a tap that comes too soon. Because
 * the fragment's static lastTickMillis gates each tap, a test zeroes it before a tap that must be
 * accepted.
 */
package com.soldelin.tropicalislan.ui.fragment.gamescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.gamescreen.image.StopButtonListener;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.ui.activity.homescreen.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kotlin.jvm.internal.Ref;

@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    /**
     * Idling the main looper lets the navigation to the game destination finish before the primary
     * navigation fragment is read; without it the host could still hold the menu.
     */
    private static GameFragment openGame() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.tv_start_game).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (GameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Polls for up to 20 seconds of wall-clock time, running queued main-looper work each round,
     * until the cache holds four entries that differ from previous. Passing null accepts the first
     * full map. The copy it returns keeps the caller's snapshot fixed while the live map keeps
     * changing.
     */
    private static Map<Integer, Integer> waitForSpin(GameFragment fragment, Map<Integer, Integer> previous) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (fragment.viewCache.size() == 4 && !fragment.viewCache.equals(previous)) {
                return new HashMap<>(fragment.viewCache);
            }
            SystemClock.sleep(20);
        }
        throw new AssertionError("the slots did not change");
    }

    private static String text(GameFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aSpinChangesTheSlotsAndTheStopShowsTheirResult() {
        GameFragment fragment = openGame();
        GameFragment.lastTickMillis = 0;
        fragment.requireView().findViewById(R.id.btn_start_game).performClick();
        assertEquals(fragment.getString(R.string.push_the_button_stop), text(fragment, R.id.tv_text_result));
        assertTrue(fragment.pendingJob.isActive());

        // The four symbols change while the spin runs.
        Map<Integer, Integer> slots = waitForSpin(fragment, waitForSpin(fragment, null));
        // The cache is keyed by slot number 1 to 4 and holds drawable resource ids, so slot 1's
        // value must be the drawable that icon_1 was built from.
        assertEquals((int) slots.get(1), shadowOf(((ImageView) fragment.requireView().findViewById(R.id.icon_1)).getDrawable()).getCreatedFromResId());
        assertTrue(fragment.imageResIds.containsAll(slots.values()));

        // A second accepted tap on the same button stops the spin: the job is cancelled, the
        // prompt returns to the coin message and a result text is shown.
        GameFragment.lastTickMillis = 0;
        fragment.requireView().findViewById(R.id.btn_start_game).performClick();
        assertTrue(fragment.pendingJob.isCancelled());
        assertEquals(fragment.getString(R.string.push_the_coin_to_start), text(fragment, R.id.tv_text_result));
        assertFalse(text(fragment, R.id.tv_start_stop).isEmpty());
    }

    /**
     * Fills slots 1 to 4, zeroes the stamp so the tap is accepted, and calls the stop listener
     * directly with a null view. The listener sets isClick only when it accepts the tap, and the
     * returned result is the text of tv_start_stop.
     */
    private static String stop(GameFragment fragment, int first, int second, int third, int fourth) {
        fragment.viewCache.put(1, first);
        fragment.viewCache.put(2, second);
        fragment.viewCache.put(3, third);
        fragment.viewCache.put(4, fourth);
        Ref.BooleanRef isClick = new Ref.BooleanRef();
        GameFragment.lastTickMillis = 0;
        new StopButtonListener(fragment, isClick).onClick(null);
        assertTrue(isClick.element);
        return text(fragment, R.id.tv_start_stop);
    }

    @Test
    public void theFourSlotsGiveTheResultText() {
        GameFragment fragment = openGame();
        int a = R.mipmap.il_a, b = R.mipmap.il_bird, c = R.mipmap.il_coin, d = R.mipmap.il_girl, p = R.mipmap.il_pharaon;
        // Order is not what counts here, only the counts of equal symbols. Two pairs (a,a,b,b)
        // give not_bead, three of a kind at either end give nice, a single pair gives so_close,
        // and four different symbols give do_not_be_sad.
        assertEquals(fragment.getString(R.string.not_bead), stop(fragment, a, a, b, b));
        assertEquals(fragment.getString(R.string.nice), stop(fragment, a, a, a, b));
        assertEquals(fragment.getString(R.string.so_close), stop(fragment, a, a, b, c));
        assertEquals(fragment.getString(R.string.so_close), stop(fragment, a, b, c, c));
        assertEquals(fragment.getString(R.string.nice), stop(fragment, b, a, a, a));
        assertEquals(fragment.getString(R.string.do_not_be_sad), stop(fragment, a, b, c, d));
        // None of these outcomes shows a toast.
        assertNull(ShadowToast.getLatestToast());

        // Four of a kind also gives not_bead, but only the four-pharaon case adds the toast
        // checked below.
        assertEquals(fragment.getString(R.string.not_bead), stop(fragment, a, a, a, a));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(fragment.getString(R.string.not_bead), stop(fragment, p, p, p, p));
        assertEquals("You Are the beast", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapWithin300msOfTheLastAcceptedOneIsIgnored() {
        GameFragment fragment = openGame();
        String before = text(fragment, R.id.tv_text_result);
        // The last accepted tap is stamped later than this one's clock reading.
        GameFragment.lastTickMillis = System.currentTimeMillis() + 60_000;
        // The stamp set a minute ahead makes this tap count as too soon, so no job is created and
        // the prompt text stays as it was.
        fragment.requireView().findViewById(R.id.btn_start_game).performClick();
        assertNull(fragment.pendingJob);
        assertEquals(before, text(fragment, R.id.tv_text_result));

        // The stop listener checks the same stamp, so it rejects the tap too and leaves isClick
        // false.
        Ref.BooleanRef isClick = new Ref.BooleanRef();
        new StopButtonListener(fragment, isClick).onClick(null);
        assertFalse(isClick.element);
    }
}
