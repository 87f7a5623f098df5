// Stands in for kotlinx.coroutines' launch (the default-argument form) under the name the app uses.
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import runtime.CommonUtils;

public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return CommonUtils.launch(scope, context, start, block, mask);
    }
}
