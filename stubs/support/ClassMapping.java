// Stands in for Kotlin's kotlin.jvm.JvmClassMappingKt.getKotlinClass.
package support;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassMapping {
    public static <T> KClass<T> getKotlinClass(Class<T> javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
