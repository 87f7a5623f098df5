// Stands in for Hilt's GeneratedComponentManager as the application implements it (its component() is generatedComponent()).
package app.component;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentOwner extends GeneratedComponentManager<Object> {
    Object component();

    @Override
    default Object generatedComponent() {
        return component();
    }
}
