// Stands in for the database client's event-target types; Source runs token-change events.
package events;

import java.util.concurrent.Executor;

public final class Events {
    private Events() {
    }

    public interface Source extends Executor {
    }
}
