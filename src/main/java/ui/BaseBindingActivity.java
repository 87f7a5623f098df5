package ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Activity base that inflates its view binding through the given inflater function and shows it as
 * the content view.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends FragmentActivity {
    public final Function1<? super LayoutInflater, ? extends B> bindingInflater;
    public B binding;

    public BaseBindingActivity(Function1<? super LayoutInflater, ? extends B> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindingInflater.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
