package com.soldelin.tropicalislan.ui.fragment.webscreen;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import lazy.SynchronizedLazyImpl;

import viewmodels.OwnerHelper;

/**
 * Gives the view model lazy its store from the shared owner, resolving the owner lazy on first
 * use.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy $ownerLazy;

    public ViewModelStoreSupplier(SynchronizedLazyImpl $ownerLazy) {
        super(0);
        this.$ownerLazy = $ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = OwnerHelper.ownerOf(this.$ownerLazy).getViewModelStore();
        // A null store fails here, instead of later inside the view model lookup.
        Preconditions.checkNotNullExpressionValue("owner.viewModelStore", viewModelStore);
        return (viewModelStore);
    }
}
