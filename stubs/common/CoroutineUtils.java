// Stands in for Kotlin's Result.throwOnFailure and AndroidX's viewModelScope under the name the app uses.
package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CoroutineScope getCoroutineScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
