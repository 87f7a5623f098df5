/*
 * Declares a blocking read of the stored user and two suspending writes.
 */
package app.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserDao {
    User getUrl();

    Object upsert(User user, Continuation<? super Unit> continuation);

    Object updateFirstUrl(boolean isFirst, String url, Continuation<? super Unit> continuation);
}
