// Stands in for Google Play services' sign-in response event: the connection outcome it carries.
package events;

import connection.ConnectionOutcome;

public final class ClientEvent {
    public final ConnectionOutcome outcome;

    public ClientEvent(ConnectionOutcome outcome) {
        this.outcome = outcome;
    }
}
