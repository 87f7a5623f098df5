/*
 * Inflates the splash layout and wraps it in an ImageRowBinding, failing fast when a required
 * child view is absent.
 */
package com.soldelin.tropicalislan.ui.activity.splashscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ImageRowBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import runtime.Preconditions;

public final class SplashBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater();

    public SplashBindingInflater() {
        super(1, ImageRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/soldelin/tropicalislan/databinding/ActivitySplashBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Preconditions.checkNotNullParameter("p0", layoutInflater);
        View view = layoutInflater.inflate(com.soldelin.tropicalislan.R.layout.activity_splash, null, false);
        // missingId always names the lookup in progress, so the error below reports the first view
        // that is missing.
        int missingId = com.soldelin.tropicalislan.R.id.iv_bird;
        ImageView birdView = (ImageView) ViewBindings.findChildViewById(view,
                com.soldelin.tropicalislan.R.id.iv_bird);
        if (birdView != null) {
            // Reached only when iv_bird exists. If iv_splash_image is then null, the exception
            // names iv_splash_image; if iv_bird itself is null, it names iv_bird.
            missingId = com.soldelin.tropicalislan.R.id.iv_splash_image;
            ImageView splashImageView = (ImageView) ViewBindings.findChildViewById(view,
                    com.soldelin.tropicalislan.R.id.iv_splash_image);
            if (splashImageView != null) {
                return new ImageRowBinding((ConstraintLayout) view, birdView, splashImageView);
            }
        }
        // Converts the numeric ID to its resource name so the error message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
