/*
 * Supplies the CreationExtras used when PolicyViewModel is created, resolving the shared lazy
 * owner each time it is called.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy $ownerLazy;

    public CreationExtrasSupplier(Lazy $ownerLazy) {
        super(0);
        this.$ownerLazy = $ownerLazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerLazy.getValue();
        final CreationExtras creationExtras;
        // Owners that offer default creation extras pass theirs through. Any other owner, or a
        // null result, falls back to CreationExtras.Empty.
        if ((owner instanceof HasDefaultViewModelProviderFactory) && (creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()) != null) {
            return creationExtras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
