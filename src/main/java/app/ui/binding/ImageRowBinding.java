/*
 * Groups a ConstraintLayout root with two ImageView references. All three are fixed at
 * construction, so callers reach the images directly and reach the layout through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for a layout with two images. */
public final class ImageRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final ImageView secondImage;

    /**
     * Views are stored exactly as passed, with no null checks. Both images share a type, so
     * swapped arguments compile silently.
     */
    public ImageRowBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
