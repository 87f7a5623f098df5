/*
 * Builder for the view model component. It ignores the saved-state handle and the lifecycle it is
 * given, and build returns a ViewModelMapModule over the stored AppComponent and ComponentManager.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelFactory implements ViewModelComponentBuilder {

    public final AppComponent component;

    public final ComponentManager holder;

    public ViewModelFactory(final AppComponent component,
                     final ComponentManager holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final ViewModelFactory savedStateHandle(final SavedStateHandle handle) {
        return this;
    }

    @Override
    public final ViewModelFactory viewModelLifecycle(final ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelMapModule build() {
        return new ViewModelMapModule(component, holder);
    }
}
