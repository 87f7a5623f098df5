// Stands in for Crashlytics' clock: the current wall-clock time.
package common;

public class CurrentTimeProvider {
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
