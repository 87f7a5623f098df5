// Stands in for Kotlin's kotlin.jvm.internal.TypeIntrinsics.asMutableList.
package runtime;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CollectionChecks {
    public static List asMutableList(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }
}
