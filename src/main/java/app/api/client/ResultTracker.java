package app.api.client;

/**
 * Tracks the results of calls still pending on a connection.
 */
public final class ResultTracker
{
}
