// Stands in for kotlinx.coroutines' launch (the default-argument form), as runtime.CommonUtils.
package runtime;

public final class CoroutineLauncher extends CommonUtils {
}
