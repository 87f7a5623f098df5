// Stands in for Kotlin's listOf and androidx ViewBindings.findChildViewById.
package runtime;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Both calls go straight to the Kotlin and androidx helpers.
 */
public class CommonUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
