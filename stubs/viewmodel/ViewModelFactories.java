// Stands in for Hilt's DefaultViewModelFactories (its entry points and InternalFactoryFactory under the names the code uses); builds Hilt's HiltViewModelFactory.
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Objects;
import java.util.Set;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /**
     * The activity's default factory wrapped so that the view models its component knows are built
     * through that component.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity,
                                                               ViewModelProvider.Factory delegateFactory) {
        InternalFactories factories = EntryPoints.get(activity, ActivityEntry.class).viewModelFactories();
        return new HiltViewModelFactory(factories.viewModelKeys, Objects.requireNonNull(delegateFactory),
                factories.componentBuilder);
    }

    /** The keys of the injectable view models and the builder of their component, as the fragments read them. */
    public static class FactoryInputs {
        public final Set<String> keys;
        public final ViewModelComponentBuilder builder;

        public FactoryInputs(Set<String> keys, ViewModelComponentBuilder builder) {
            this.keys = keys;
            this.builder = builder;
        }
    }

    /** The same inputs under Hilt's names. */
    public static class InternalFactoryFactory extends FactoryInputs {
        public final Set<String> viewModelKeys;
        public final ViewModelComponentBuilder componentBuilder;

        public InternalFactoryFactory(Set<String> viewModelKeys, ViewModelComponentBuilder componentBuilder) {
            super(viewModelKeys, componentBuilder);
            this.viewModelKeys = viewModelKeys;
            this.componentBuilder = componentBuilder;
        }
    }

    /** The inputs as the activity and fragment components build them. */
    public static final class InternalFactories extends InternalFactoryFactory {
        public InternalFactories(Set<String> viewModelKeys, ViewModelComponentBuilder componentBuilder) {
            super(viewModelKeys, componentBuilder);
        }
    }

    public interface ActivityEntry {
        InternalFactories viewModelFactories();
    }

    public interface FragmentEntryPoint {
        InternalFactories fragmentViewModelFactories();

        default FactoryInputs getFactoryInputs() {
            return fragmentViewModelFactories();
        }

        default InternalFactoryFactory getFactoryFactory() {
            return fragmentViewModelFactories();
        }
    }
}
