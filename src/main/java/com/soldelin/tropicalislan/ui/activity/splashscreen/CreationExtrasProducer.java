/*
 * Supplies the activity's default ViewModelProvider.Factory when called, despite the extras-based
 * name. SplashActivity passes it to ViewModelLazy in the factory-producer slot.
 */
package com.soldelin.tropicalislan.ui.activity.splashscreen;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    public final ComponentActivity $this_defaultViewModelCreationExtras;

    public CreationExtrasProducer(ComponentActivity $receiver) {
        super(0);
        this.$this_defaultViewModelCreationExtras = $receiver;
    }

    @Override
    public final Object invoke() {
        // Read on each call rather than cached, so it reflects the activity at the time
        // ViewModelLazy first resolves the view model.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_defaultViewModelCreationExtras.getDefaultViewModelProviderFactory();
        Preconditions.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
        return defaultViewModelProviderFactory;
    }
}
