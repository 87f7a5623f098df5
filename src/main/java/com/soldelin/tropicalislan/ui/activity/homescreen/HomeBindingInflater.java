/*
 * Function object that BaseActivity calls with a LayoutInflater to build the home screen's
 * FrameBinding.
 */
package com.soldelin.tropicalislan.ui.activity.homescreen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.FrameBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Preconditions;

public final class HomeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final HomeBindingInflater INSTANCE = new HomeBindingInflater();

    public HomeBindingInflater() {
        // Arity 1 plus the owner class, name and signature that Kotlin reflection reports for this
        // function reference.
        super(1, FrameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/soldelin/tropicalislan/databinding/ActivityHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Preconditions.checkNotNullParameter("p0", layoutInflater);
        // A null parent with attachToRoot false returns the root unattached. That root must be a
        // FrameLayout, or the cast below throws ClassCastException.
        View view = layoutInflater.inflate(com.soldelin.tropicalislan.R.layout.activity_home, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameBinding((FrameLayout) view);
    }
}
