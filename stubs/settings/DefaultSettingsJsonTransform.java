// Stands in for Crashlytics' default settings transform: the default values, whatever the JSON holds.
package settings;

import common.CurrentTimeProvider;

import org.json.JSONObject;

public final class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    static final int DEFAULT_CACHE_DURATION_SECONDS = 3600;

    @Override
    public Settings buildFromJson(CurrentTimeProvider timeProvider, JSONObject json) {
        return new Settings(0, DEFAULT_CACHE_DURATION_SECONDS,
                timeProvider.getCurrentTimeMillis() + DEFAULT_CACHE_DURATION_SECONDS * 1000L);
    }
}
