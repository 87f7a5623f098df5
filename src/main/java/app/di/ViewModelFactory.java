package app.di;

import app.builder.ModelComponentBuilder;

/**
 * Carries the app component and manager that view model creation needs.
 */
public final class ViewModelFactory implements ModelComponentBuilder {

    public final AppComponent component;

    public final ComponentManager holder;

    public ViewModelFactory(final AppComponent component,
                     final ComponentManager holder) {
        this.component = component;
        this.holder = holder;
    }
}
