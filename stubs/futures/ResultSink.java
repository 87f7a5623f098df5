// Stands in for the SDK's settable result; hands on to the JDK's CompletableFuture.
package futures;

import java.util.concurrent.CompletableFuture;

public final class ResultSink {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void set(Object value) {
        future.complete(value);
    }

    public void setException(Exception exception) {
        future.completeExceptionally(exception);
    }
}
