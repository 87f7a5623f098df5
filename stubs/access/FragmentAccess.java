// Stands in for androidx.navigation's NavHostFragment.findNavController and Hilt's EntryPoints.get.
package access;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.EntryPoints;

public class FragmentAccess {
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static <T> T getEntryPoint(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
