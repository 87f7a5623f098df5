package app.di;

import app.caching.Providers;
import app.factories.ScopeHandle;
import app.lifecycle.RetainedScope;
import app.provide.InstanceProvider;

public final class ComponentManager extends AbstractComponentManager {

    @Override
    public final ComponentHolder componentHolder() {
        return new ComponentHolder(component, self);
    }

    public final AppComponent component;

    public final ComponentManager self = this;

    public InstanceProvider<RetainedScope> factoryProvider;

    public ComponentManager(final AppComponent component) {
        this.component = component;

        // The cached wrapper is what keeps one scope per manager; the raw provider builds a new
        // one every time.
        this.factoryProvider = Providers.cached(new SingletonProvider<>());
    }

    @Override
    public final RetainedScope retainedScope() {
        // Returns the same cached scope on every call for this manager.
        return factoryProvider.get();
    }

    // Creates a new scope handle on each call.
    public static final class SingletonProvider<T> implements InstanceProvider<T> {

        @Override
        public final T get() {
            // The unchecked cast assumes T is a supertype of ScopeHandle; any other T fails only
            // where the value is used.
            return (T) new ScopeHandle();
        }
    }
}
