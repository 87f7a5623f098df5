/*
 * Supplies the ViewModelStore of the shared lazy owner, which is where ViewModelLazy keeps and
 * looks up PolicyViewModel.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy $ownerLazy;

    public ViewModelStoreSupplier(Lazy $ownerLazy) {
        super(0);
        this.$ownerLazy = $ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerLazy.getValue()).getViewModelStore();
        // Fails with a null-check error instead of passing a null store to ViewModelLazy.
        Preconditions.checkNotNullExpressionValue("owner.viewModelStore", viewModelStore);
        return (viewModelStore);
    }
}
