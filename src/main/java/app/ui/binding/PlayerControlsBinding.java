/*
 * Collects the views of a ConstraintLayout-rooted layout as public final fields that are set once
 * by the constructor. getRoot returns that layout, so the class works wherever a ViewBinding is
 * expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for a layout with an image button, four images and two texts. */
public class PlayerControlsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton button;
    public final ImageView thumbnail;
    public final ImageView icon;
    public final ImageView logo;
    public final ImageView badge;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Argument order matters here. Thumbnail, icon, logo and badge share the ImageView type, as do
     * title and subtitle, so swapped arguments compile yet bind the wrong views.
     */
    public PlayerControlsBinding(ConstraintLayout root, ImageButton button, ImageView thumbnail,
                                 ImageView icon, ImageView logo, ImageView badge,
                                 TextView title, TextView subtitle) {
        this.root = root;
        this.button = button;
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.logo = logo;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
