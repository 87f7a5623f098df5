/*
 * Casts whatever the wrapped supplier returns to ViewModelStoreOwner, so PolicyFragment's lazy
 * owner resolves to the fragment itself.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OwnerSupplier extends Lambda implements Function0 {

    public final Function0 fragmentSupplier;

    public OwnerSupplier(FragmentSupplier $fragmentSupplier) {
        super(0);
        this.fragmentSupplier = $fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) (this.fragmentSupplier.invoke());
    }
}
