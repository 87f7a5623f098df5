// Stands in for the Facebook SDK's per-key event state: the events not yet sent, with the ids they go out with.
package events;

import attribution.AttributionIds;

import java.util.ArrayList;
import java.util.List;

public final class EventBuffer {
    public final AttributionIds attributionIds;
    public final String anonymousId;
    public final List<AppEvent> pendingEvents = new ArrayList<>();

    public EventBuffer(AttributionIds attributionIds, String anonymousId) {
        this.attributionIds = attributionIds;
        this.anonymousId = anonymousId;
    }

    public synchronized void addEvent(AppEvent event) {
        pendingEvents.add(event);
    }
}
