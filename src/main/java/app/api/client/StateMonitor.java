package app.api.client;

/**
 * Watches a state and signals its listener when it changes.
 */
public final class StateMonitor
{
    public interface Listener
    {
        /**
         * Called on each change; the flag carries the changed state.
         */
        void onSignal(final boolean p0);
    }
}
