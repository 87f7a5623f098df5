/*
 * Client state while a connection is under way. It takes no API calls: enqueueApiCall throws and
 * isConnected reports false. lastOutcome is its only changing state: connect and disconnect clear
 * it, onCompleted overwrites it, and onEvent routes the event's outcome through onCompleted, so
 * whichever outcome arrives last is kept. disconnect also disconnects every client in the holder's
 * map, and onConnected and onConnectionSuspended have no effect here.
 */
package app.api.client;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

import connection.ConnectionOutcome;
import events.ClientEvent;
import events.EventCallbacks;
import result.CallResult;

import java.util.concurrent.locks.Lock;

/**
 * Client state while a connection is being made; keeps the outcome reported last, by onCompleted
 * or by a client event.
 */
public final class ConnectingState extends EventCallbacks implements ClientState
{
    public final ClientStateHolder client;
    public final Object settings;
    public final Object apiOptions;
    public final Object availability;
    public final Object clientBuilder;
    public final Lock lock;
    public final Context context;
    /**
     * Null means no outcome has been reported since the last connect or disconnect.
     */
    public ConnectionOutcome lastOutcome;
    
    public ConnectingState(final ClientStateHolder client, final Object settings, final Object apiOptions, final Object availability, final Object clientBuilder, final Lock lock, final Context context) {
        super();
        this.client = client;
        this.settings = settings;
        this.apiOptions = apiOptions;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }
    
    /**
     * Starts the attempt: no outcome is kept yet.
     */
    @Override
    public final void connect() {
        this.lastOutcome = null;
    }
    
    /**
     * Ends the attempt: each client is disconnected and no outcome is kept.
     */
    @Override
    public final void disconnect() {
        // Iterates the holder's map itself, so it reaches every client registered there at the
        // time of the call.
        for (final Api.Client apiClient : this.client.clients.values()) {
            apiClient.disconnect();
        }
        this.lastOutcome = null;
    }
    
    @Override
    public final <A, T extends BaseImplementation.ApiMethodImpl<? extends CallResult, A>> T enqueueApiCall(final T apiCall) {
        // Calls cannot be queued while connecting; the caller gets an IllegalStateException
        // instead.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }
    
    @Override
    public final boolean isConnected() {
        return false;
    }
    
    @Override
    public final void onCompleted(final ConnectionOutcome result, final Api<?> api, final boolean flag) {
        // The api and flag are ignored; only the outcome is kept, replacing any earlier one.
        this.lastOutcome = result;
    }
    
    @Override
    public final void onConnected(final Bundle bundle) {
    }
    
    @Override
    public final void onConnectionSuspended(final int cause) {
    }
    
    @Override
    public final void onEvent(final ClientEvent event) {
        // Passes null and false only to fill the parameters that onCompleted ignores.
        this.onCompleted(event.outcome, null, false);
    }
}
