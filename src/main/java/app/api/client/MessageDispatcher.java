package app.api.client;

import android.os.Handler;

import java.util.Collections;
import java.util.Set;

/**
 * Owner of a client state holder: the handler its signals go to and the scopes it was granted.
 */
public final class MessageDispatcher
{
    public final Handler handler;
    /**
     * Empty, never null, until scopes are granted.
     */
    public Set<String> scopes = Collections.emptySet();
    
    public MessageDispatcher(final Handler handler) {
        super();
        this.handler = handler;
    }
}
