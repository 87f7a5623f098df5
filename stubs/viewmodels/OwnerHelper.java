// Stands in for androidx.fragment's FragmentViewModelLazyKt owner read (the lazily resolved ViewModelStoreOwner).
package viewmodels;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class OwnerHelper {
    public static ViewModelStoreOwner ownerOf(Lazy<?> ownerLazy) {
        return (ViewModelStoreOwner) ownerLazy.getValue();
    }
}
