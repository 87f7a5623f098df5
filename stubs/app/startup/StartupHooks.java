// Stands in for Hilt's FragmentGetContextFix entry point (its getDisableFragmentGetContextFix() is getFlags()).
package app.startup;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Set;

public final class StartupHooks {
    private StartupHooks() {
    }

    public interface Entry extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> getFlags();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return getFlags();
        }
    }
}
