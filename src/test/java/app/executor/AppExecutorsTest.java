/*
 * Verifies that AppExecutors passes background work to the executor it is given one task at a
 * time, in submission order, and that its main executor posts to the main looper. ManualExecutor
 * captures submitted tasks so the test can run them one by one and count what is queued at each
 * step. Robolectric's main-looper shadow is idled to run the posted work.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExecutorsTest {

    /** Holds submitted work until the test runs it. */
    static final class ManualExecutor extends AbstractExecutorService {
        /**
         * Tasks in submission order; the test removes and runs them from index 0.
         */
        final List<Runnable> pending = new ArrayList<>();

        @Override public void execute(Runnable command) { pending.add(command); }
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return pending; }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
    }

    @Test
    public void backgroundRunsOneAtATimeInOrderAndMainPostsToMainLooper() {
        ManualExecutor threads = new ManualExecutor();
        AppExecutors executors = new AppExecutors(threads);
        List<String> order = new ArrayList<>();
        executors.runInBackground(() -> order.add("first"));
        executors.runInBackground(() -> order.add("second"));
        // Only one task reaches the executor although two were submitted, so the second waits
        // until the first has run.
        assertEquals(1, threads.pending.size());
        threads.pending.remove(0).run();
        // Running the first task hands the second to the executor, leaving one pending again.
        assertEquals(1, threads.pending.size());
        threads.pending.remove(0).run();
        assertEquals(Arrays.asList("first", "second"), order);
        executors.mainExecutor.execute(() -> order.add("main:" + (Looper.myLooper() == Looper.getMainLooper())));
        // Posted work runs only when the paused main looper is idled; the lambda records whether
        // it ran on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("main:true", order.get(2));
    }
}
