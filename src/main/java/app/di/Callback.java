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

    public Fragment fragment;

    public Callback(final AppComponent component, final ComponentManager holder,
                    final ViewModelModule viewModelModule) {
        this.component = component;
        this.holder = holder;
        this.viewModelModule = viewModelModule;
    }

    @Override
    public final Callback fragment(final Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        this.fragment = fragment;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        if (fragment == null) {
            throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
        }
        return new ViewModelComponent(viewModelModule);
    }
}
