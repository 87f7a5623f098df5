package app.splash.battery;

import callbacks.ContextListener;

import com.soldelin.tropicalislan.ui.activity.splashscreen.SplashActivity;

public final class RunOnceActivityCallback implements ContextListener {
    public final BaseSplashActivity activity;

    public RunOnceActivityCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        BaseSplashActivity bActivity = this.activity;
        if (bActivity.injected) {
            return;
        }
        bActivity.injected = true;
        ViewModelSource component = (ViewModelSource) bActivity.generatedComponent();
        component.prepare();
    }
}
