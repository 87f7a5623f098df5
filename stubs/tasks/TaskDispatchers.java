// Stands in for kotlinx.coroutines.Dispatchers.IO under the name the app uses.
package tasks;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskDispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
