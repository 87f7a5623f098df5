package app.api.client;

import connection.ConnectionOutcome;

import java.util.concurrent.locks.Lock;

/**
 * Gathers connection results for a client state and passes them on to it; fields are read and
 * written under lock.
 */
public final class ConnectionCoordinator
{
    public final Lock lock;
    public final ClientState callbacks;
    public boolean suspendPending;
    public ConnectionOutcome connectionResult;
    
    public ConnectionCoordinator(final Lock lock, final ClientState callbacks) {
        super();
        this.lock = lock;
        this.callbacks = callbacks;
    }
    
    /**
     * A second suspension in a row: the result so far no longer holds, and the suspension is
     * passed on with its cause.
     */
    public static void handleSuspension(final ConnectionCoordinator coordinator, final int cause, final boolean isInitial) {
        // Cleared first so a later checkConnectionState does not pass on a result from before the
        // suspension.
        coordinator.connectionResult = null;
        coordinator.callbacks.onConnectionSuspended(cause);
    }
    
    /**
     * Passes a known result on: success as connected, any other outcome as completed with it.
     */
    public static void checkConnectionState(final ConnectionCoordinator coordinator) {
        final ConnectionOutcome result = coordinator.connectionResult;
        if (result == null) {
            // Nothing known yet, so no callback is made.
            return;
        }
        if (result.isSuccess()) {
            // Success carries no bundle: onConnected always gets null from here.
            coordinator.callbacks.onConnected(null);
        }
        else {
            // Failures reach the state with no api and a false flag.
            coordinator.callbacks.onCompleted(result, null, false);
        }
    }
}
