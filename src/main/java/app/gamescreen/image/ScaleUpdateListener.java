/*
 * Runs on every frame of a ValueAnimator and sets the frame's value as the button's scale on both
 * axes, reading the fragment's binding anew each time.
 */
package app.gamescreen.image;

import android.animation.ValueAnimator;

import app.ui.binding.PlayerControlsBinding;

import com.soldelin.tropicalislan.ui.fragment.gamescreen.GameFragment;

/**
 * Applies the press animation's current scale to the start button while the view exists.
 */
public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GameFragment fragment;

    public ScaleUpdateListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        PlayerControlsBinding binding = fragment.binding;
        // With no binding the frame is skipped, so a run that outlives the view does not touch it.
        if (binding == null) {
            return;
        }
        // The cast needs an animator that produces Float values; any other type throws
        // ClassCastException.
        float scale = (Float) animation.getAnimatedValue();
        binding.button.setScaleX(scale);
        binding.button.setScaleY(scale);
    }
}
