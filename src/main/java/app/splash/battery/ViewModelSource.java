package app.splash.battery;

/**
 * Activity component hook that performs the member injection of SplashActivity.
 */
public interface ViewModelSource {
    /**
     * Performs the injection; call before SplashActivity uses injected fields.
     */
    void prepare();
}
