/*
 * Works like ContentBroker but for Session values. deliver forwards the result of the session's
 * task to the callback through Success, and a failure through ErrorHandler. It replies null
 * immediately when no session is held. Construction registers a Complete listener built with 7,
 * and attach registers an AttachTask with index 1.
 */
package app.deferred;

import transport.ErrorHandler;

import datasource.Callback;

import events.Events.Source;

import datasource.DataSource;

import callbacks.Complete;
import javax.inject.Provider;
import results.Success;
import session.Session;

import java.util.concurrent.atomic.AtomicReference;

import registry.Registry;

public final class SubscriptionBroker implements DataSource {

    public final AtomicReference<Session> current;

    public final Provider<Session> source;

    public SubscriptionBroker(Provider<Session> source) {
        this.source = source;
        current = new AtomicReference<>();
        Complete listener = new Complete(7, this);
        ((Registry) source).register(listener);
    }

    @Override
    public final void deliver(boolean forceRefresh, final Callback callback) {
        Session session = current.get();
        if (session != null) {
            session.getTask()
                .onSuccess(new Success(7, callback))
                .onFailure(new ErrorHandler(7, callback));
            return;
        }

        // An empty reference is answered directly, so the callback runs before deliver returns.
        callback.onResult(null);
    }

    @Override
    public final void attach(Source source, Request request) {
        ((Registry) this.source).register(new AttachTask(source, request, 1));
    }
}
