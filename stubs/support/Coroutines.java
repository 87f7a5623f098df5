// Stands in for kotlinx.coroutines' launch (the default-argument form), as runtime.CommonUtils.
package support;

import runtime.CommonUtils;

public final class Coroutines extends CommonUtils {
}
