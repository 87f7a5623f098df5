package app.di;

import app.component.GeneratedPart;
import app.startup.StartupHooks;

/**
 * Only joins the app startup interfaces; declares no members.
 */
public abstract class AbstractAppComponent
        implements Startable,
        StartupHooks.Entry,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedPart {
}
