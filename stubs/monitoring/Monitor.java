// Stands in for the Facebook SDK's performance monitor: off until started; measures nothing.
package monitoring;

public final class Monitor {
    public static final Monitor INSTANCE = new Monitor();

    public volatile boolean enabled;

    public void enable() {
        enabled = true;
    }
}
