/*
 * Client state used while not connected. Connect swaps the holder into a new ConnectingState under
 * the holder's lock, disconnect shuts down every API client, queuing a call throws, and connection
 * callbacks do nothing.
 */
package app.api.client;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

import connection.ConnectionOutcome;
import result.CallResult;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class DisconnectedState implements ClientState
{
    @NotOnlyInitialized
    public final ClientStateHolder client;
    
    public DisconnectedState(final ClientStateHolder client) {
        super();
        this.client = client;
    }
    
    @Override
    public final void connect() {
        final ClientStateHolder client = this.client;
        // The state swap and signalAll happen under the holder's lock, which the stateChanged
        // condition needs for signalling.
        client.lock.lock();
        try {
            // Switch to the connecting state and wake up threads waiting for a state change
            client.state = new ConnectingState(client, client.settings, client.apiOptions, client.availability, client.clientBuilder, client.lock, client.context);
            // The new state starts connecting before waiters are woken, so they find the attempt
            // already under way.
            client.state.connect();
            client.stateChanged.signalAll();
        }
        finally {
            client.lock.unlock();
        }
    }
    
    @Override
    public final void disconnect() {
        // This path takes no lock; the owner's scopes are reset only after each client has been
        // told to disconnect.
        for (final Api.Client apiClient : this.client.clients.values()) {
            apiClient.disconnect();
        }
        this.client.owner.scopes = Collections.emptySet();
    }
    
    @Override
    public final <A, T extends BaseImplementation.ApiMethodImpl<? extends CallResult, A>> T enqueueApiCall(final T apiCall) {
        // No call can be queued until connect has moved the holder out of this state.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
    
    @Override
    public final boolean isConnected() {
        return false;
    }
    
    @Override
    public final void onCompleted(final ConnectionOutcome result, final Api<?> api, final boolean flag) {
    }
    
    @Override
    public final void onConnected(final Bundle bundle) {
    }
    
    @Override
    public final void onConnectionSuspended(final int cause) {
    }
}
