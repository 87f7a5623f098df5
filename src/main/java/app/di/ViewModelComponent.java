/*
 * Fragment-level component that hands fragments the view model factories of its ViewModelModule;
 * its two callbacks do nothing.
 */
package app.di;

import viewmodel.ViewModelFactories;

public final class ViewModelComponent extends AbstractModule {

    public final ViewModelModule viewModelModule;

    public ViewModelComponent(final ViewModelModule viewModelModule) {
        this.viewModelModule = viewModelModule;
    }

    /**
     * Fragments get the same key set and factory as the activity, so they can create the same two
     * view models.
     */
    @Override
    public final ViewModelFactories.InternalFactories fragmentViewModelFactories() {
        return viewModelModule.viewModelFactories();
    }

    @Override
    public final void onDone() {
    }

    @Override
    public final void inject() {
    }
}
