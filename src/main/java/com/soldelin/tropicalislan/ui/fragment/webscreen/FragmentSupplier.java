/*
 * Returns the fragment it was built with, giving OwnerSupplier a zero-argument source for the view
 * model owner.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentSupplier(Fragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        return (this.fragment);
    }
}
