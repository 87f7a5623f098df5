package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Carries the app component and manager that view model creation needs.
 */
public final class ViewModelFactory implements ViewModelComponentBuilder {

    public final AppComponent component;

    public final ComponentManager holder;

    public ViewModelFactory(final AppComponent component,
                     final ComponentManager holder) {
        this.component = component;
        this.holder = holder;
    }

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    @Override
    public final ViewModelFactory savedStateHandle(final SavedStateHandle handle) {
        if (handle == null) {
            throw new NullPointerException("handle");
        }
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelFactory viewModelLifecycle(final ViewModelLifecycle lifecycle) {
        if (lifecycle == null) {
            throw new NullPointerException("lifecycle");
        }
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final ViewModelMapModule build() {
        if (savedStateHandle == null) {
            throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
        }
        if (viewModelLifecycle == null) {
            throw new IllegalStateException(ViewModelLifecycle.class.getCanonicalName() + " must be set");
        }
        return new ViewModelMapModule(component, holder);
    }
}
