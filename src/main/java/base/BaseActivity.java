package base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.entry.ComponentEntry;

import kotlin.jvm.functions.Function1;

/**
 * HomeActivity's base: the Hilt entry-point binding activity.
 */
public abstract class BaseActivity<B extends ViewBinding> extends BaseBindingActivity<B> {
    public BaseActivity(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        super(bindingInflater);
    }

    /** The activity component's injector of HomeActivity. */
    @Override
    public void inject() {
        ((ComponentEntry) generatedComponent()).attach();
    }
}
