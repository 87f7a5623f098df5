package callbacks;

import app.deferred.SubscriptionBroker;
import datasource.Callback;
import javax.inject.Provider;
import registry.DeferredProvider;
import results.TaskResult;
import session.Session;

/**
 * Kind 6: hands a content request's result to the callback. Kind 7: keeps the session a
 * SubscriptionBroker's provider supplies.
 */
public final class Complete implements DeferredProvider.Handler<Object>, TaskResult.SuccessListener {
    public final int kind;
    public final Object target;

    public Complete(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Provider<Object> provider) {
        ((SubscriptionBroker) target).current.set((Session) provider.get());
    }

    @Override
    public void onSuccess(Object result) {
        ((Callback) target).onResult(result);
    }
}
