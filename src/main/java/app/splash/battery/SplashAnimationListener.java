package app.splash.battery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.appsflyer.AppsFlyerLib;
import com.soldelin.tropicalislan.ui.activity.browsescreen.BrowseActivity;
import com.soldelin.tropicalislan.ui.activity.homescreen.HomeActivity;
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;
import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashViewModel;
import com.onesignal.OneSignal;

import app.attribution.AttributionListener;
import app.user.User;

import support.NavigationUtils;
import runtime.Preconditions;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplashAnimationListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Preconditions.checkParameterIsNotNull("animation", animator);
        super.onAnimationCancel(animator);
        SplashActivity activity = this.activity;

        User user = activity.getViewModel().roomData.getValue();

        boolean isSubsequentLaunch = false;

        if (user != null && user.userId != null && !user.userId.isEmpty()) {
            isSubsequentLaunch = true;
        }

        Class<?> destination;

        String normalizedStatus;
        if (isSubsequentLaunch) {
            // Store the record from the view model's coroutine scope
            SplashViewModel model = activity.getViewModel();
            User record = new User(user.userId, activity.mediaSource, true);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new SaveUserToDbCoroutine(model, record, null));

            OneSignal.setExternalUserId(activity.campaign, null, null);

            String key = NavigationUtils.getString("EGP:\u0005\u0015H");

            try {
                String status = SplashActivity.decodeParameter(activity.afStatus, activity.deepLink);
                normalizedStatus = status;
            } catch (Exception exception) {
                normalizedStatus = "organic";
            }

            OneSignal.sendTag(key, normalizedStatus);

            destination = BrowseActivity.class;
        } else {
            destination = HomeActivity.class;
        }

        NavigationUtils.navigate(activity, destination);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Preconditions.checkParameterIsNotNull("animation", animator);
        super.onAnimationStart(animator);
        SplashActivity activity = this.activity;

        activity.appsFlyerLib = AppsFlyerLib.getInstance();

        activity.appsFlyerLib.setHost("", "appsflyersdk.com");
        activity.campaign = String.valueOf(activity.appsFlyerLib.getAppsFlyerUID(activity));
        activity.appsFlyerLib.init(
                "YOUR_APPSFLYER_DEV_KEY",
                new AttributionListener(
                        new SplashDataLambda(activity)
                ),
                activity
        );

        activity.appsFlyerLib.start(activity);
    }
}
