/*
 * Handles the system back press during a game by navigating from the game fragment to the menu,
 * using the navigation controller found from that fragment.
 */
package app.gamescreen.image;

import androidx.activity.OnBackPressedCallback;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.ui.fragment.gamescreen.GameFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class BackToMenuCallback extends OnBackPressedCallback {
    public final GameFragment fragment;

    public BackToMenuCallback(GameFragment fragment) {
        // Enabled from construction, so it intercepts back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_gameFragment_to_menuFragment);
    }
}
