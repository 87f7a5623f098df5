/*
 * Empty final class with no members of its own.
 */
package app.api.client;

public final class UnusedMarker
{
}
