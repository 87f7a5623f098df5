// Stands in for the Facebook SDK's app event: a named event waiting to be sent.
package events;

public final class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
