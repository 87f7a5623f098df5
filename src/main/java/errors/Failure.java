package errors;

import datasource.Callback;
import results.TaskResult;

/**
 * Reports a failed request to the callback with the failure's message.
 */
public class Failure implements TaskResult.FailureListener {
    public final Callback callback;

    public Failure(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception failure) {
        callback.onError(failure.getMessage());
    }
}
