// Stands in for the same Kotlin/kotlinx/androidx helpers as runtime.CommonUtils (launch, findChildViewById).
package runtime;

public final class Utils extends CommonUtils {
}
