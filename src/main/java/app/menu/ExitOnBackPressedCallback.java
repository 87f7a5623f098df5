package app.menu;

import androidx.activity.OnBackPressedCallback;

import com.soldelin.tropicalislan.ui.fragment.menuscreen.MenuFragment;

/**
 * Back-press callback of the menu screen that closes the task and kills the app process.
 */
public final class ExitOnBackPressedCallback extends OnBackPressedCallback {

    /** Fragment that uses this callback */
    public final MenuFragment menuFragment;

    public ExitOnBackPressedCallback(MenuFragment pMenuFragment) {
        // Passing true enables the callback at once, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        menuFragment = pMenuFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        menuFragment.requireActivity().finishAndRemoveTask();
        // This runs after the task is removed, so the process ends instead of staying cached in
        // the background.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
