// Stands in for Kotlin's synchronized lazy under the name the app uses; the same as lazy.SynchronizedLazyImpl.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValue<T> extends SynchronizedLazyImpl<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
