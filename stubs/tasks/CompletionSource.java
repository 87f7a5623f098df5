// Stands in for Google Play services' TaskCompletionSource: completes once with a result.
package tasks;

/**
 * Holds one result that can be set only once; unlike Play services, it has no exception,
 * cancellation or getTask.
 */
public final class CompletionSource<T> {
    private boolean complete;
    private T result;

    public synchronized void setResult(T result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        this.complete = true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }
}
