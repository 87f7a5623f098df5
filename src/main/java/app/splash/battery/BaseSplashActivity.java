/*
 * Provides the splash screen's base activity: it binds its layout through SplashBindingInflater,
 * registers a callback once the context exists, creates its Hilt component manager lazily on first
 * request, and wraps the default view model factory with the activity's own.
 */
package app.splash.battery;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashBindingInflater;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import ui.BaseBindingActivity;

import viewmodel.ViewModelFactories;

/**
 * Base class for SplashActivity that lazily creates its component manager.
 */

abstract public class BaseSplashActivity<B extends ViewBinding> extends BaseBindingActivity<B> implements GeneratedComponentManager<Object> {

	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public BaseSplashActivity() {
		super((Function1<? super LayoutInflater, ? extends B>) (Function1) SplashBindingInflater.INSTANCE);
		// The cast needs every subclass to be a SplashActivity, otherwise construction throws
		// ClassCastException.
		this.addOnContextAvailableListener(new RunOnceActivityCallback((SplashActivity)this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets the unlocked read skip the lock once
		// set, and the second check inside stops two threads each creating a manager.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	/**
	 * Wraps the default view model factory for this activity.
	 */
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
