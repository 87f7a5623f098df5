// Stands in for Retrofit's default call adapter's executor call (not public in Retrofit): a call whose callbacks run on an executor.
package http;

import app.transport.TaskRunnable;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a Retrofit call so that its callbacks run on the given executor, while every other call
 * passes straight to the delegate.
 */
public final class CallAdapters {
    public static final class ExecutorCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        /**
         * Retrofit's executor call rejects a null callback at once, but here the callback is
         * passed on to the delegate without any check.
         */
        @Override
        public void enqueue(Callback<T> callback) {
            delegate.enqueue(new ForwardingCallback<>(this, callback));
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            return new ExecutorCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }

        /** Hears the delegate's answer and hands it to the callback on the executor. */
        public static final class ForwardingCallback<T> implements Callback<T> {
            public final ExecutorCall<T> outer;
            public final Callback<T> callback;

            public ForwardingCallback(ExecutorCall<T> outer, Callback<T> callback) {
                this.outer = outer;
                this.callback = callback;
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                outer.callbackExecutor.execute(new TaskRunnable(this, callback, response, 3));
            }

            @Override
            public void onFailure(Call<T> call, final Throwable throwable) {
                outer.callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(outer, throwable);
                    }
                });
            }
        }
    }
}
