/*
 * Sets up Hilt injection for a view-binding fragment. One component manager is built lazily and
 * shared by injection, the context wrapper and the view-model entry point. Either attach callback
 * creates a context wrapper and injects members once. Layout inflation and getContext both go
 * through that wrapper. View models come from a Hilt factory layered over the default factory.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import support.NavigationUtils;

import java.util.Objects;

import kotlin.jvm.functions.Function3;

import base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import viewmodel.ViewModelFactories;

/**
 * Abstract base of the menu fragment that sets up its injection by Hilt.
 *  @param <VB> the view binding class
 */
public abstract class HiltFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that threads using the double-checked locking in generatedComponent see a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the fragment's own context has become
     * null.
     */
    public boolean contextFromActivity;
    /**
     * Makes injection run only once, even if both onAttach overloads run or the fragment attaches
     * again.
     */
    public boolean injected = false;

    public HiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactories.FactoryInputs inputs = EntryPoints.get(
                this, ViewModelFactories.FragmentEntryPoint.class).getFactoryInputs();
        // Keys and builder from the entry point let the Hilt factory build Hilt view models, with
        // the default factory as the delegate.
        return new HiltViewModelFactory(inputs.keys, Objects.requireNonNull(delegateFactory), inputs.builder);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so inflated views get a context tied to
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check, inside the lock, stops two threads that both passed the
                // first check from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is created only once and is reused on every later attach.
        if (this.contextWrapper == null) {
            var superContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFromActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Unwrap the context wrapper down to its activity
        Context baseContext = this.contextWrapper;
        while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        // Passes on first attach, when no wrapper exists yet, or when the existing wrapper still
        // resolves to this same activity.
        NavigationUtils.checkState(
                this.contextWrapper == null
                        || baseContext == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not " +
                        "be retained."
        );
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast needs the generated component to implement Injectable; otherwise it throws
            // ClassCastException.
            Injectable injector = (Injectable) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) this.generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the context fix flag allows falling back to the kept
        // wrapper.
        if (super.getContext() == null && !this.contextFromActivity) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
}
