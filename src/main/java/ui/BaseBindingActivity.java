package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import callbacks.ContextListener;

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

    /** Runs the listener once a context is available, before onCreate. */
    public final void addContextListener(ContextListener listener) {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                listener.run();
            }
        });
    }
}
