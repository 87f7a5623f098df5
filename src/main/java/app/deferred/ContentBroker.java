/*
 * Hands callers the Content held in an atomic reference. deliver forwards the outcome of that
 * content's request to the callback through Complete or Failure, and answers null at once when
 * nothing is held. The constructor and attach both register objects with the provider, which also
 * has to be a Registry.
 */
package app.deferred;

import datasource.DataSource;

import datasource.Callback;

import errors.Failure;

import events.Events.Source;

import callbacks.Complete;
import content.Content;
import javax.inject.Provider;
import results.Success;

import java.util.concurrent.atomic.AtomicReference;

import registry.Registry;

public final class ContentBroker implements DataSource {

    public final AtomicReference<Content> current;

    public final Provider<Content> source;

    public ContentBroker(Provider<Content> source) {
        this.source = source;
        current = new AtomicReference<>();
        // The cast on the next line throws ClassCastException unless the injected provider also
        // implements Registry.
        Success listener = new Success(6, this);
        ((Registry) source).register(listener);
    }

    @Override
    public final void deliver(boolean forceRefresh, final Callback callback) {
        Content content = current.get();
        if (content != null) {
            content.getRequest()
                .onSuccess(new Complete(6, callback))
                .onFailure(new Failure(callback));
            return;
        }

        callback.onResult(null);
    }

    @Override
    public final void attach(Source source, Request request) {
        ((Registry) this.source).register(new AttachTask(source, request, 0));
    }
}
