/*
 * Abstract generic fragment base that adds no behavior of its own and only forwards its binding
 * inflater to BaseBindingFragment.
 */
package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * HiltFragment's base: the binding fragment.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * The inflater takes a layout inflater, a parent and an attach flag, and returns the binding.
     */
    public BaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}
