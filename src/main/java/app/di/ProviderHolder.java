package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Keeps the AppComponent and builds the activity-retained component from it.
 */
public final class ProviderHolder implements ActivityRetainedComponentBuilder {

    public final AppComponent component;

    public ProviderHolder(final AppComponent component) {
        this.component = component;
    }

    @Override
    public ComponentManager build() {
        return new ComponentManager(component);
    }
}
