// Stands in for the Facebook SDK's tracking switch: off until a feature check turns it on.
package tracking;

public final class TrackingState {
    public static volatile boolean enabled;
}
