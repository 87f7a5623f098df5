package app.api.client;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

import connection.ConnectionOutcome;
import result.CallResult;

/**
 * One state of a client's connection, with connect, disconnect, call queuing and a connected
 * check, plus the callbacks for completion, connection and suspension that the current state
 * receives.
 */
public interface ClientState
{
    void connect();
    
    void disconnect();
    
    <A, T extends BaseImplementation.ApiMethodImpl<? extends CallResult, A>> T enqueueApiCall(final T apiCall);
    
    boolean isConnected();
    
    void onCompleted(final ConnectionOutcome result, final Api<?> api, final boolean flag);
    
    void onConnected(final Bundle bundle);
    
    void onConnectionSuspended(final int cause);
}
