// Stands in for the component runtime's deferred provider: a value that may arrive later, with handlers told when it does.
package registry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * get() gives null until provide() is called. A handler registered before that waits and is told
 * once the value arrives; one registered after is told at once.
 */
public final class DeferredProvider<T> implements Provider<T>, Registry<DeferredProvider.Handler<T>, Void> {
    public interface Handler<T> {
        void onAvailable(Provider<T> provider);
    }

    private final List<Handler<T>> waiting = new ArrayList<>();
    private volatile T value;

    @Override
    public T get() {
        return value;
    }

    @Override
    public Void apply(Handler<T> handler) {
        synchronized (this) {
            if (value == null) {
                waiting.add(handler);
                return null;
            }
        }
        handler.onAvailable(this);
        return null;
    }

    public void provide(T value) {
        List<Handler<T>> handlers;
        synchronized (this) {
            if (this.value != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            this.value = value;
            handlers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Handler<T> handler : handlers) {
            handler.onAvailable(this);
        }
    }
}
