/*
 * Supplies the ViewModelProvider.Factory that ViewModelLazy uses to build PolicyViewModel,
 * preferring the owner's default factory and falling back to the fragment's own.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class DefaultFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public final Lazy $ownerLazy;

    public DefaultFactorySupplier(Fragment $fragment, Lazy $ownerLazy) {
        super(0);
        this.fragment = $fragment;
        this.$ownerLazy = $ownerLazy;
    }

    @Override
    public final Object invoke() {
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerLazy.getValue();
        ViewModelProvider.Factory ret;
        // The fragment's factory is used when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns null. In PolicyFragment the owner is the
        // fragment itself, so both paths lead to the same object.
        if (!(owner instanceof HasDefaultViewModelProviderFactory) || (ret = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()) == null) {
            ret = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if neither source produced a factory.
        Preconditions.checkNotNullExpressionValue("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", ret);
        return ret;
    }
}
