// Stands in for Google Play services' sign-in callbacks base: receives client events.
package events;

public abstract class EventCallbacks {
    public abstract void onEvent(ClientEvent event);
}
