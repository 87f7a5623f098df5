/*
 * Receives client events and reposts each as a dispatch task on the owning client, keeping only a
 * weak hold on the connecting state.
 */
package app.api.client;

import events.ClientEvent;
import events.EventCallbacks;

import java.lang.ref.WeakReference;

public final class ClientEventTask extends EventCallbacks
{
    /**
     * Weak so this listener does not keep the connecting state alive.
     */
    public final WeakReference<ConnectingState> clientRef;
    
    public ClientEventTask(final ConnectingState state) {
        super();
        this.clientRef = new WeakReference<>(state);
    }
    
    @Override
    public final void onEvent(final ClientEvent event) {
        final ConnectingState state = this.clientRef.get();
        // Once the state has been collected, the event is dropped.
        if (state == null) {
            return;
        }
        state.client.postTask(new EventDispatchTask(state, state, event));
    }
}
