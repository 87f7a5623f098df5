// Stands in for kotlinx.coroutines.Dispatchers.IO under the name the app uses.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
