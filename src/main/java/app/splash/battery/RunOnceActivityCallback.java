package app.splash.battery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;

public final class RunOnceActivityCallback implements OnContextAvailableListener {
    public final BaseSplashActivity activity;

    public RunOnceActivityCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseSplashActivity bActivity = this.activity;
        if (bActivity.injected) {
            return;
        }
        bActivity.injected = true;
        ViewModelSource component = (ViewModelSource) bActivity.generatedComponent();
        component.prepare();
    }
}
