// Stands in for Kotlin's kotlin.SynchronizedLazyImpl with its default lock (LazyKt.lazy).
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class SynchronizedLazyImpl<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public SynchronizedLazyImpl(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
