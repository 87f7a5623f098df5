/*
 * Base fragment with view binding that sets up Hilt injection itself. On attach it wraps the host
 * context, then injects once by casting the lazily built component to Callback and calling onDone.
 * The same wrapper is returned by getContext and used to clone the layout inflater. View models
 * get a Hilt factory built around the default factory.
 */
package app.gamescreen.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import support.NavigationUtils;

import viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    /**
     * Set from the library flag check; when true, getContext returns the wrapper even while the
     * base fragment has no context.
     */
    public boolean contextFallbackEnabled;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so injection happens at most once, even if both are
     * called.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Not attached yet: no context unless the fallback is enabled
        if (super.getContext() == null && !contextFallbackEnabled) {
            return null;
        }
        initializeContext();
        return fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory super$factory;
        super$factory = super.getDefaultViewModelProviderFactory();
        // Looks up, through an entry point, the view model keys and component builder the factory
        // needs.
        ViewModelFactories.InternalFactoryFactory factoryFactory = EntryPoints.get(this,
                ViewModelFactories.FragmentEntryPoint.class).getFactoryFactory();
        return new HiltViewModelFactory(factoryFactory.viewModelKeys, Objects.requireNonNull(super$factory), factoryFactory.componentBuilder);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            Callback callback = (Callback) generatedComponent();
            callback.onDone();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The super call marks it as made, so the framework's check for a super call passes.
        super.onAttach(activity);
        // Unwrap the context wrappers down to the activity
        Context baseContext = fragmentContext;
        // Stops at the first Activity or at the first context that is not a wrapper.
        while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        // The first attach passes because no wrapper exists yet. A later attach must come from the
        // same activity the existing wrapper was built on.
        NavigationUtils.checkState(
                fragmentContext == null || baseContext == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            Callback callback = (Callback) generatedComponent();
            callback.onDone();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater super$inflater;
        super$inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context gives views inflated by this fragment the
        // fragment's injection context.
        return super$inflater.cloneInContext(FragmentComponentManager.createContextWrapper(super$inflater, this));
    }

    public HiltViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    public final void initializeContext() {
        // The wrapper is built only once, so every later call returns the same instance.
        if (fragmentContext == null) {
            fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads racing past the first check cannot
                // both create a manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
