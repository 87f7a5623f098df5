package app.api.client;

import java.util.HashMap;
import java.util.Map;

/**
 * One connection to an API; keeps the listener registrations made on it.
 */
public final class ApiConnection<O>
{
    /**
     * Keyed by listener key, so each key holds at most one token.
     */
    public final Map<ListenerRegistry.Key<?>, EmptyToken> registrations = new HashMap<>();
}
