/*
 * Hands out ViewModelModule instances that share one AppComponent and one ComponentManager, and
 * ignores the Activity it is given.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentHolder implements ActivityComponentBuilder {
    public final ComponentManager dependency;
    public final AppComponent appComponent;

    public ComponentHolder(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.dependency = componentManager;
    }

    @Override
    public ComponentHolder activity(Activity activity) {
        // The Activity is dropped; build() uses only the stored component and manager.
        return this;
    }

    @Override
    public ViewModelModule build() {
        return new ViewModelModule(appComponent, dependency);
    }
}
