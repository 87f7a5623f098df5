// Stands in for the Facebook SDK's events read back from disk, grouped by key.
package events;

import java.util.HashMap;
import java.util.List;

public final class PersistedEvents {
    public final HashMap<EventKey, List<AppEvent>> eventsByKey = new HashMap<>();
}
