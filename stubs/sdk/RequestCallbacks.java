// Stands in for the Facebook SDK's request callbacks: a request's callback, and one told of progress.
package sdk;

public final class RequestCallbacks {
    public interface Callback {
    }

    public interface ProgressCallback extends Callback {
        void onProgress();
    }
}
