/*
 * Fragment component builder: fragment() returns this same builder without storing the fragment,
 * and build() makes a ViewModelComponent from the view model module alone.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment-level component for one fragment.
 */
public final class Callback implements FragmentComponentBuilder {

    public final AppComponent component;

    public final ComponentManager holder;

    public final ViewModelModule viewModelModule;

    public Callback(final AppComponent component, final ComponentManager holder,
                    final ViewModelModule viewModelModule) {
        this.component = component;
        this.holder = holder;
        this.viewModelModule = viewModelModule;
    }

    @Override
    public final Callback fragment(final Fragment fragment) {
        // Returns the same builder so the calls can be chained.
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each build call creates a new component.
        return new ViewModelComponent(viewModelModule);
    }
}
