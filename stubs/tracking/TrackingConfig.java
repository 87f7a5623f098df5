// Stands in for the Facebook SDK's tracking settings: the logging level.
package tracking;

public final class TrackingConfig {
    public static volatile int level;
}
