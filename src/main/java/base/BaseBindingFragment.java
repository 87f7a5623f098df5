/*
 * Fragment base that holds a view binding only while its view exists: onCreateView sets binding
 * and onDestroyView clears it. The framework's onViewCreated is final and forwards to
 * onViewCreated(View), which is the hook subclasses override.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Fragment base that inflates its view binding through the given inflater function (inflater,
 * parent, attach flag) and hands the created view to onViewCreated(View).
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    public final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater;
    public VB binding;
    public boolean destroyHandled;

    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False keeps the inflater from attaching the view to the container; the fragment manager
        // adds the returned root itself.
        binding = bindingInflater.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hook runs after Fragment's own handling, with binding already set by onCreateView.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null, so callbacks that outlive the view must check it before
        // use.
        binding = null;
    }

    public final String resolveString(int resId) {
        // Like requireContext, this throws IllegalStateException when the fragment is not
        // attached.
        return getString(resId);
    }

    public final Context requireHostContext() {
        return requireContext();
    }
}
