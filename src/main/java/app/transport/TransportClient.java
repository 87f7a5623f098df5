package app.transport;

/**
 * Client of the event transport; no member of it is used.
 */
public final class TransportClient {
}
