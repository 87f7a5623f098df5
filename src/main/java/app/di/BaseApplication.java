/*
 * Application base whose ApplicationComponentManager creates the app component through a supplier,
 * then starts that component once in onCreate, before the platform's own onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Guards against starting the component a second time if onCreate runs again on this instance.
     */
    public boolean initialized = false;

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    // BaseApplication.this is the outer application, not the anonymous supplier,
                    // so the context module wraps the application context.
                    return new AppComponent(new ApplicationContextModule(BaseApplication.this));
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            // Throws ClassCastException if the generated component does not implement Startable.
            Startable startable = (Startable) generatedComponent();
            startable.start();
        }
        super.onCreate();
    }

}
