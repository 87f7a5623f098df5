package app.api.client;

import events.ClientEvent;
import events.EventCallbacks;

/**
 * Hands a client event to its callbacks while the state's lock is held.
 */
public final class EventDispatchTask extends LockedTask
{
    public final EventCallbacks callbacks;
    public final ClientEvent event;
    
    public EventDispatchTask(final ConnectingState owner, final EventCallbacks callbacks, final ClientEvent event) {
        // The owner is the state whose lock is held while execute runs.
        super(owner);
        this.callbacks = callbacks;
        this.event = event;
    }
    
    @Override
    public final void execute() {
        // Runs with that lock held; a callback that blocks here holds up every other state change.
        this.callbacks.onEvent(this.event);
    }
}
