/*
 * Gives ViewModelLazy the activity's ViewModelStore, so the splash view model lives in that store
 * and survives configuration changes.
 */
package com.soldelin.tropicalislan.ui.activity.splashscreen;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModelStore;

    public ViewModelStoreProducer(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModelStore = $receiver;
    }

    @Override
    public final Object invoke() {
        // Fetched when invoked, which is after the activity has been constructed.
        ViewModelStore viewModelStore = this.$this_viewModelStore.getViewModelStore();
        Preconditions.checkNotNullExpressionValue("viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
