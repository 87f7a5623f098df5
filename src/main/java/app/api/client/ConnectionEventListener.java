/*
 * Receives connection results: success with a bundle, failure with its outcome, and each reconnect
 * attempt with a count and a flag.
 */
package app.api.client;

import android.os.Bundle;

import connection.ConnectionOutcome;

public interface ConnectionEventListener
{
    void onConnected(final Bundle bundle);
    
    void onConnectionFailed(final ConnectionOutcome result);
    
    void onReconnectAttempt(final int attempt, final boolean isInitial);
}
