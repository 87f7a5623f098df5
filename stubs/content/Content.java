// Stands in for the token-provider interface a ContentBroker reads from: a current token (or failure) and change listeners.
package content;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import results.TaskResult;

public class Content {
    private final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();
    private Object value;
    private Exception failure;

    /**
     * The current token as a finished request, or the failure last reported.
     */
    public synchronized TaskResult getRequest() {
        return failure != null ? TaskResult.failure(failure) : TaskResult.success(value);
    }

    public void update(Object value) {
        synchronized (this) {
            this.value = value;
            this.failure = null;
        }
        for (Consumer<Object> listener : listeners) {
            listener.accept(value);
        }
    }

    public synchronized void fail(Exception failure) {
        this.failure = failure;
    }

    public void addListener(Consumer<Object> listener) {
        listeners.add(listener);
    }
}
