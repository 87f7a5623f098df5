package app.api.client;

import android.os.Bundle;

import connection.ConnectionOutcome;

/**
 * Receives connection lifecycle events: connected, failed and reconnect attempts.
 */
public interface ConnectionEventListener
{
    void onConnected(final Bundle p0);
    
    void onConnectionFailed(final ConnectionOutcome p0);
    
    void onReconnectAttempt(final int p0, final boolean p1);
}
