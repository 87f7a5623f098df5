/*
 * Wraps a LinearLayout as the root view of a ViewBinding and exposes it both as a public final
 * field and through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding for LinearLayout root views. */
public final class LinearBinding implements ViewBinding {
    public final LinearLayout root;

    public LinearBinding(LinearLayout root, TextView unused) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
