// Stands in for Crashlytics' settings JSON transform: builds settings from a settings response.
package settings;

import common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings buildFromJson(CurrentTimeProvider timeProvider, JSONObject json) throws JSONException;
}
