// Stands in for the finished task a token provider returns (a result or a failure, with listeners for each).
package results;

/**
 * A task that has already finished: its listeners run at once on the caller's thread, not later on
 * the main thread as with Play services tasks.
 */
public final class TaskResult {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception failure);
    }

    public final Object result;
    public final Exception failure;

    private TaskResult(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static TaskResult success(Object result) {
        return new TaskResult(result, null);
    }

    public static TaskResult failure(Exception failure) {
        return new TaskResult(null, failure);
    }

    public TaskResult onSuccess(SuccessListener listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public TaskResult onFailure(FailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
