// Stands in for the Facebook SDK's background executor: runs tasks on a background thread unless a caller sets another executor.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static volatile Executor executor;

    public static void setExecutor(Executor newExecutor) {
        executor = newExecutor;
    }

    public static void execute(Runnable task) {
        Executor current = executor;
        if (current == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    // One thread here; the SDK uses AsyncTask's pool.
                    executor = Executors.newSingleThreadExecutor();
                }
                current = executor;
            }
        }
        current.execute(task);
    }
}
