/*
 * Concrete binding for the game layout; it passes the root and seven child views straight to
 * PlayerControlsBinding and adds no fields or logic.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PlayerControlsBinding;

/**
 * The binding of fragment_game: the player controls (start button, four slots, two texts).
 */
public final class FragmentGameBinding extends PlayerControlsBinding {
    public FragmentGameBinding(ConstraintLayout root, ImageButton button, ImageView thumbnail,
                               ImageView icon, ImageView logo, ImageView badge,
                               TextView title, TextView subtitle) {
        // Arguments go through unchanged and in the same order, so callers must supply the views
        // in exactly this parameter order.
        super(root, button, thumbnail, icon, logo, badge, title, subtitle);
    }
}
