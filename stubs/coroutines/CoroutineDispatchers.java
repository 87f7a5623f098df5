// Stands in for kotlinx.coroutines.Dispatchers (Default, and IO for background work).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();
}
