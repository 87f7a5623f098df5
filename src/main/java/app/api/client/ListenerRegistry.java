package app.api.client;

/**
 * Listener registrations, looked up by key.
 */
public final class ListenerRegistry
{
    /**
     * Identifies one registered listener.
     */
    public static final class Key<L>
    {
    }
}
