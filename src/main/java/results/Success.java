package results;

import app.deferred.ContentBroker;
import content.Content;
import datasource.Callback;
import javax.inject.Provider;
import registry.DeferredProvider;

/**
 * Kind 6: keeps the content a ContentBroker's provider supplies. Kind 7: hands a session task's
 * result to the callback.
 */
public final class Success implements DeferredProvider.Handler<Object>, TaskResult.SuccessListener {
    public final int kind;
    public final Object target;

    public Success(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Provider<Object> provider) {
        ((ContentBroker) target).current.set((Content) provider.get());
    }

    @Override
    public void onSuccess(Object result) {
        ((Callback) target).onResult(result);
    }
}
