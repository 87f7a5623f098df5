/*
 * Abstract generic fragment base with no behavior of its own; its constructor just passes the
 * binding inflater up to BaseBindingFragment.
 */
package base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * PolicyFragment's base: the binding fragment.
 */
public abstract class RootBinding<VB extends ViewBinding> extends BaseBindingFragment<VB> {
    /**
     * Any inflater whose result is a VB works here, because the parameter is a wildcard Function3.
     */
    public RootBinding(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }
}
