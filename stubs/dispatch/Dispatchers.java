// Stands in for kotlinx.coroutines.Dispatchers.IO under the name the app uses.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
