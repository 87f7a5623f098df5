/*
 * Returns the activity's default CreationExtras on each call. SplashActivity passes it to
 * ViewModelLazy as the last producer.
 */
package com.soldelin.tropicalislan.ui.activity.splashscreen;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final ComponentActivity $this_defaultViewModelProviderFactory;

    public ViewModelFactoryProducer(ComponentActivity $receiver) {
        super(0);
        this.$this_defaultViewModelProviderFactory = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$this_defaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
    }
}
