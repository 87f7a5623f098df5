// Stands in for the Facebook SDK's access-token/application-id pair that events are grouped under.
package events;

import java.util.Objects;

/**
 * Events are grouped under one key when both the access token and the application id are equal,
 * nulls included.
 */
public final class EventKey {
    public final String accessToken;
    public final String applicationId;

    public EventKey(String accessToken, String applicationId) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventKey)) {
            return false;
        }
        EventKey key = (EventKey) other;
        return Objects.equals(accessToken, key.accessToken) && Objects.equals(applicationId, key.applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, applicationId);
    }
}
