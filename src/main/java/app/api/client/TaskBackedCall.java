package app.api.client;

import tasks.CompletionSource;

/**
 * Call that reports its result through a completion source once it runs on a connection.
 */
public abstract class TaskBackedCall<T> extends BaseApiCall
{
    public final CompletionSource<T> completionSource;
    
    public TaskBackedCall(final CompletionSource<T> completionSource) {
        // Type 4 marks calls whose result goes to a completion source.
        super(4);
        this.completionSource = completionSource;
    }
    
    /**
     * Runs the call on the connection; its result is reported through completionSource.
     */
    public abstract void complete(final ApiConnection<?> connection);
    
    public abstract void onStatus(final ResultTracker tracker, final boolean b);
}
