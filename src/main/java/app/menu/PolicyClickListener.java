package app.menu;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.ui.fragment.menuscreen.MenuFragment;

/**
 * Click listener that navigates from the menu to the policy screen.
 */
public final class PolicyClickListener implements View.OnClickListener {

    /** Fragment that uses this Click Listener implementation */
    public final MenuFragment fragment;

    public PolicyClickListener(MenuFragment pMenuFragment) {
        fragment = pMenuFragment;
    }

    @Override
    public final void onClick(View v) {
        // The navigation action must be part of the graph of the controller found for this
        // fragment.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_menuFragment_to_policyFragment);
    }
}
