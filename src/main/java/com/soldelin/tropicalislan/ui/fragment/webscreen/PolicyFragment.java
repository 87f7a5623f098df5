/*
 * Shows the policy page in a WebView. The base class inflates the binding through BindingInflater,
 * and onViewCreated configures the WebView and loads the URL from PolicyViewModel. The store,
 * factory and creation-extras suppliers all read one shared lazy owner, the fragment, so the view
 * model lives in this fragment's store.
 */
package com.soldelin.tropicalislan.ui.fragment.webscreen;

import base.RootBinding;

import databinding.FragmentPolicyBinding;

import policy.PolicyBackPressedCallback;
import policy.PolicyViewModel;
import policy.PolicyWebChromeClient;
import policy.PolicyWebViewClient;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;
import support.NavigationUtils;
import runtime.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBinding;

public final class PolicyFragment extends RootBinding<FragmentPolicyBinding> {

    public static final int STABLE;

    /**
     * Nothing is created until getValue is first called in onViewCreated. After that the same
     * PolicyViewModel instance is returned.
     */
    public final ViewModelLazy viewModel;

    static {
        STABLE = 0;
    }

    public PolicyFragment() {
        super(BindingInflater.INSTANCE);
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        final OwnerSupplier ownerProducer = new OwnerSupplier(fragmentSupplier);
        // Sharing one Lazy across the three suppliers means the owner is resolved once and all of
        // them see the same instance.
        final Lazy ownerLazy = LazyKt.lazy(ownerProducer);
        this.viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(PolicyViewModel.class), new ViewModelStoreSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy), new CreationExtrasSupplier(ownerLazy));
    }

    @Override
    public final void onViewCreated(View view) {
        Preconditions.checkNotNullParameter("view", view);
        FragmentActivity activity = requireActivity();
        // Each step re-reads this.binding and checks it is non-null, so a missing binding throws
        // instead of being dereferenced.
        ViewBinding currentBinding = this.binding;
        Preconditions.checkNotNull(currentBinding);
        FragmentPolicyBinding policyBinding = (FragmentPolicyBinding) currentBinding;
        WebView wvPolicy = policyBinding.wvPolicy;
        Preconditions.checkNotNullExpressionValue("binding.wvPolicy", wvPolicy);
        NavigationUtils.configureWebView(activity, wvPolicy);
        currentBinding = this.binding;
        Preconditions.checkNotNull(currentBinding);
        policyBinding = (FragmentPolicyBinding) currentBinding;
        policyBinding.wvPolicy.setVerticalScrollBarEnabled(false);
        currentBinding = this.binding;
        Preconditions.checkNotNull(currentBinding);
        policyBinding = (FragmentPolicyBinding) currentBinding;
        policyBinding.wvPolicy.setHorizontalScrollBarEnabled(false);
        currentBinding = this.binding;
        Preconditions.checkNotNull(currentBinding);
        policyBinding = (FragmentPolicyBinding) currentBinding;
        final WebSettings settings = policyBinding.wvPolicy.getSettings();
        // The page gets JavaScript, DOM storage and script-opened windows. Wide viewport plus
        // overview mode fits the page to the screen width, and pinch zoom works without the
        // on-screen zoom buttons.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        currentBinding = this.binding;
        Preconditions.checkNotNull(currentBinding);
        policyBinding = (FragmentPolicyBinding) currentBinding;
        policyBinding.wvPolicy.setWebChromeClient(new PolicyWebChromeClient());
        currentBinding = this.binding;
        Preconditions.checkNotNull(currentBinding);
        policyBinding = (FragmentPolicyBinding) currentBinding;
        policyBinding.wvPolicy.setWebViewClient(new PolicyWebViewClient());
        currentBinding = this.binding;
        Preconditions.checkNotNull(currentBinding);
        policyBinding = (FragmentPolicyBinding) currentBinding;
        // The URL is loaded only after both clients are set, so the first navigation already
        // passes through them. Reading viewModel here creates PolicyViewModel on first access.
        policyBinding.wvPolicy.loadUrl(((PolicyViewModel) this.viewModel.getValue()).url);
        // Back presses sent through the activity's dispatcher reach PolicyBackPressedCallback,
        // which is given this fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(new PolicyBackPressedCallback(this));
    }
}
