/*
 * Inflates the policy layout and wraps it in a FragmentPolicyBinding, packaged as a three-argument
 * function (inflater, parent, attach flag). PolicyFragment hands its single INSTANCE to its base
 * class so that class can build the binding without knowing which layout is used.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import databinding.FragmentPolicyBinding;

import runtime.Preconditions;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentPolicyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/soldelin/tropicalislan/databinding/FragmentPolicyBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Preconditions.checkNotNullParameter("p0", inflater);

        // Inflating with attachToRoot false and adding the view by hand keeps the returned view as
        // the layout root. Inflating with true would return the parent instead, and the
        // LinearLayout cast below would then fail.
        final View view = inflater.inflate(com.soldelin.tropicalislan.R.layout.fragment_policy, parent, false);
        if (attachToParent) parent.addView(view);
        final WebView wvPolicy = (WebView) ViewBindings.findChildViewById(view, com.soldelin.tropicalislan.R.id.wv_policy);

        // If the layout has no wv_policy child, the method throws a NullPointerException naming
        // the resource, rather than returning a binding with a null WebView.
        if (wvPolicy != null) {
            final FragmentPolicyBinding fragmentPolicyBinding = new FragmentPolicyBinding((LinearLayout) view, wvPolicy);
            return (fragmentPolicyBinding);
        } else {
            final String missingId = view.getResources().getResourceName(com.soldelin.tropicalislan.R.id.wv_policy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
