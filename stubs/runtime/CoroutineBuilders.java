// Stands in for kotlinx.coroutines' launch, as runtime.CommonUtils.
package runtime;

public final class CoroutineBuilders extends CommonUtils {
}
