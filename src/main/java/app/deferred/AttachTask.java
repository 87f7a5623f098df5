package app.deferred;

import content.Content;
import events.Events;
import java.util.function.Consumer;
import javax.inject.Provider;
import registry.DeferredProvider;

/**
 * Once the provider is there, listens on its content (kind 0) or session (kind 1) and passes each
 * new value to the request on the source.
 */
public final class AttachTask implements DeferredProvider.Handler<Object> {
    public final Events.Source source;
    public final Request request;
    public final int kind;

    public AttachTask(Events.Source source, Request request, int kind) {
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Provider<Object> provider) {
        ((Content) provider.get()).addListener(new Consumer<Object>() {
            @Override
            public void accept(final Object value) {
                // Each value is handed on through the source, not on the thread that reported it.
                source.execute(new Runnable() {
                    @Override
                    public void run() {
                        // value is captured per change, so each run sees the value it was
                        // scheduled with.
                        request.onChanged(value);
                    }
                });
            }
        });
    }
}
