/*
 * Joins the activity-level contracts into one base with no members: component entry, hook, view
 * model source, activity view model factories and the fragment builder entry point.
 */
package app.di;

import app.entry.ComponentEntry;
import viewmodel.ViewModelFactories;
import app.hooks.ComponentHook;
import app.splash.battery.ViewModelSource;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseComponent
        implements ComponentEntry,
        ComponentHook,
        ViewModelSource,
        ViewModelFactories.ActivityEntry,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent {
}
