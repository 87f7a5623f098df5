/*
 * Holds a ConstraintLayout root and three TextView references, all assigned once in the
 * constructor. getRoot returns the layout for ViewBinding callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for a layout with three texts. */
public final class TextRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * All three texts share a type, so the call must list them in the intended first, second,
     * third order.
     */
    public TextRowBinding(ConstraintLayout root, TextView firstText, TextView secondText,
                          TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
