// Stands in for Crashlytics' version 3 settings transform: cache duration and expiry read from the JSON.
package settings;

import common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsV3JsonTransform implements SettingsJsonTransform {
    @Override
    public Settings buildFromJson(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", DefaultSettingsJsonTransform.DEFAULT_CACHE_DURATION_SECONDS);
        long expiresAt = json.has("expires_at")
                ? json.getLong("expires_at")
                : timeProvider.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new Settings(json.getInt("settings_version"), cacheDuration, expiresAt);
    }
}
