/*
 * Back callback bound to a PolicyFragment: a back press runs that fragment's navigation action to
 * the menu in place of the default back handling.
 */
package policy;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.soldelin.tropicalislan.R;
import com.soldelin.tropicalislan.ui.fragment.webscreen.PolicyFragment;

/**
 * Back from the policy page returns to the menu.
 */
public final class PolicyBackPressedCallback extends OnBackPressedCallback {
    public final PolicyFragment fragment;

    public PolicyBackPressedCallback(PolicyFragment fragment) {
        // Starts enabled, so it takes back presses as soon as a dispatcher holds it.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_policyFragment_to_menuFragment);
    }
}
