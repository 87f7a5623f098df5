package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentHolder implements ActivityComponentBuilder {
    public final ComponentManager dependency;
    public final AppComponent appComponent;
    public Activity activity;

    public ComponentHolder(AppComponent appComponent, ComponentManager componentManager) {
        this.appComponent = appComponent;
        this.dependency = componentManager;
    }

    @Override
    public ComponentHolder activity(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        this.activity = activity;
        return this;
    }

    @Override
    public ViewModelModule build() {
        if (activity == null) {
            throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
        return new ViewModelModule(appComponent, dependency);
    }
}
