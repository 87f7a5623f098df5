/*
 * Bundles two executors: one that posts tasks to the main thread's Handler, and a SerialExecutor
 * wrapping the given ExecutorService for background work, which runInBackground uses.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import concurrent.SerialExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AppExecutors implements AppExecutor {
    public final SerialExecutor backgroundExecutor;

    public final Executor mainExecutor;

    public final Handler mainHandler;

    public AppExecutors(ExecutorService threadExecutor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Handler.post queues each task for later on the main looper's thread, so it never runs
        // inline in the caller.
        this.mainExecutor = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                mainHandler.post(runnable);
            }
        };
        this.backgroundExecutor = new SerialExecutor(threadExecutor);
    }

    public final void runInBackground(Runnable runnable) {
        this.backgroundExecutor.execute(runnable);
    }
}
