package app.di;

import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ComponentManager extends AbstractComponentManager {

    @Override
    public final ComponentHolder componentHolder() {
        return new ComponentHolder(component, self);
    }

    public final AppComponent component;

    public final ComponentManager self = this;

    public Provider<ActivityRetainedLifecycle> factoryProvider;

    public ComponentManager(final AppComponent component) {
        this.component = component;

        // The cached wrapper is what keeps one scope per manager; the raw provider builds a new
        // one every time.
        this.factoryProvider = DoubleCheck.provider(new SingletonProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle retainedScope() {
        // Returns the same cached scope on every call for this manager.
        return factoryProvider.get();
    }

    // Creates a new scope handle on each call.
    public static final class SingletonProvider<T> implements Provider<T> {

        @Override
        public final T get() {
            // The unchecked cast assumes T is a supertype of RetainedLifecycleImpl; any other T
            // fails only where the value is used.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
