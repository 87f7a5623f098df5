package app.api.client;

import android.os.Bundle;

import connection.ConnectionOutcome;
import result.CallResult;

/**
 * Behaviour of one client connection state; the holder delegates calls to its current state.
 */
public interface ClientState
{
    void connect();
    
    void disconnect();
    
    <A, T extends com.google.android.gms.common.api.internal.mIyvwCQewsh9MPKo9FCMdA2v3_2<? extends CallResult, A>> T enqueueApiCall(final T p0);
    
    boolean isConnected();
    
    /**
     * Reports a connection outcome for an API; the boolean flag is passed through as given.
     */
    void onCompleted(final ConnectionOutcome p0, final com.google.android.gms.common.api.mIyvwCQewsh9MPKo9FCMdA2v3_2<?> p1, final boolean p2);
    
    void onConnected(final Bundle p0);
    
    void onConnectionSuspended(final int p0);
}
