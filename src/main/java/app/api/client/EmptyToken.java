/*
 * Memberless type stored as the value in connection registrations.
 */
package app.api.client;

public final class EmptyToken
{
}
