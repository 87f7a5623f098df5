// Stands in for the Facebook SDK's feature manager: its callback hears whether a feature is enabled.
package sdk;

public final class FeatureManager {
    public interface Callback {
        void logIfNotNull(boolean enabled);
    }
}
