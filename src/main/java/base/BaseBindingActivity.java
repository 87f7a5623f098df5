/*
 * Hooks an activity into Hilt. The first context-available callback runs inject once, and
 * generatedComponent lazily creates a single ActivityComponentManager through double-checked
 * locking. inject casts that manager's component to ComponentHook to inject the members. The
 * default view-model factory is passed to ViewModelFactories along with this activity, so the
 * activity's view models are built through Hilt.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.hooks.ComponentHook;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function1;

import viewmodel.ViewModelFactories;

/**
 * Binding activity that is a Hilt entry point: its fragments and view models come from the
 * activity component.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends ui.BaseBindingActivity<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseBindingActivity(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        super(bindingInflater);
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag makes injection happen once even if the listener fires again.
                if (!injected) {
                    injected = true;
                    inject();
                }
            }
        });
    }

    /** The activity component's injector of this activity (BrowseActivity's). */
    public void inject() {
        ((ComponentHook) generatedComponent()).bind();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's own default factory is passed along with this activity.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
