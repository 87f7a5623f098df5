package lambdas;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.lifecycle.Observer;

import app.splash.battery.SplashAnimationListener;

import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowseActivity;
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel;

import support.NavigationUtils;

/**
 * Observer lambdas picked by index; the receiver is the object the lambda was created in.
 */
public final class IndexedLambda implements Observer<Object> {
    public final int index;
    public final Object receiver;

    public IndexedLambda(int index, Object receiver) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 9:
                onStoredUrl((SplashActivity) receiver, (String) value);
                return;
            default:
                throw new AssertionError(index);
        }
    }

    /**
     * A stored url ("null" when there is no user row) opens the browser; without one the splash
     * animation runs until the backend's answer arrives or the request gives up.
     */
    private static void onStoredUrl(SplashActivity activity, String url) {
        if (url != null && !url.equals("null")) {
            NavigationUtils.navigate(activity, BrowseActivity.class);
            return;
        }
        SplashViewModel viewModel = activity.getViewModel();
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.binding.firstImage, View.ROTATION, 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new SplashAnimationListener(activity));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!viewModel.initialized) {
                    animation.cancel();
                }
            }
        });
        viewModel.roomData.observe(activity, new Observer<Object>() {
            @Override
            public void onChanged(Object user) {
                animator.cancel();
            }
        });
        activity.animator = animator;
        animator.start();
    }
}
