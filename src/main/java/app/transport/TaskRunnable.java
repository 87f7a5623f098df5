/*
 * Packs one deferred action and up to three arguments into a Runnable, with kind choosing at run
 * time how target, firstArg and secondArg are cast and used. Kind 2 forwards an intent to a
 * background service along with a completion source, and any kind other than 0, 1 or 2 delivers a
 * Retrofit response or a cancellation to a callback. Kinds 0 and 1 touch their arguments and then
 * throw.
 */
package app.transport;

import tasks.CompletionSource;
import http.CallAdapters;
import retrofit2.Callback;
import retrofit2.Response;
import services.BackgroundIntentService;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import android.content.Intent;

import java.io.IOException;

public final class TaskRunnable implements Runnable {
    // Selects which deferred action run() performs.
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    QueryInterceptorDatabase database = (QueryInterceptorDatabase) target;
                    SupportSQLiteQuery query = (SupportSQLiteQuery) firstArg;
                    QueryInterceptorProgram program = (QueryInterceptorProgram) secondArg;
                    // The getClass and getSql calls fail with a NullPointerException on a null
                    // argument before the throw null below is reached.
                    database.getClass();
                    query.getSql();
                    program.getClass();
                    throw null;
                }
            case 1:
                {
                    ((QueryInterceptorDatabase) target).getClass();
                    throw null;
                }
            case 2:
                BackgroundIntentService.processIntent((BackgroundIntentService) target,
                        (Intent) firstArg,
                        (CompletionSource) secondArg);
                return;
            default:
                {
                    CallAdapters.ExecutorCall.ForwardingCallback back = (CallAdapters.ExecutorCall.ForwardingCallback) target;
                    Callback callback = (Callback) firstArg;
                    Response response = (Response) secondArg;
                    // Cancellation is checked at delivery time, so a call canceled after its
                    // response arrived still reports onFailure with an IOException instead of
                    // onResponse.
                    if (back.outer.delegate.isCanceled()) {
                        callback.onFailure(back.outer, new IOException("Canceled"));
                    } else {
                        callback.onResponse(back.outer, response);
                    }
                    return;
                }
        }
    }

    /**
     * Argument order differs from field order: target comes first and kind last.
     */
    public TaskRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
