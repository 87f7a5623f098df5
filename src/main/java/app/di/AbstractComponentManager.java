/*
 * Adapts the activity-retained component to Hilt's entry points. Both Hilt lookups are final and
 * delegate to abstract accessors that a subclass supplies: the component holder serves as the
 * activity component builder, and retainedScope supplies the retained lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component as Hilt's managers see it: hands out the activity component
 * builder and the retained lifecycle.
 */
public abstract class AbstractComponentManager
        implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

    public abstract ComponentHolder componentHolder();

    public abstract ActivityRetainedLifecycle retainedScope();

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // This compiles only because ComponentHolder is itself an ActivityComponentBuilder.
        return componentHolder();
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedScope();
    }
}
