// Stands in for the Facebook SDK's activity payload builder: the JSON parameters of an activity event.
package events;

import android.content.Context;

import attribution.AttributionIds;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds only the event name, anonymous id, tracking flags, package name and, when attribution ids
 * are given, their three fields; the SDK's builder also adds more, such as extended device info.
 */
public final class EventPayloads {
    public enum ActivityType {
        MOBILE_INSTALL_EVENT
    }

    public static final HashMap<ActivityType, String> ACTIVITY_TYPE_NAMES = new HashMap<>();

    static {
        ACTIVITY_TYPE_NAMES.put(ActivityType.MOBILE_INSTALL_EVENT, "MOBILE_APP_INSTALL");
    }

    public static JSONObject buildActivityParams(ActivityType type, AttributionIds attributionIds, String anonymousId,
                                                 boolean limitEventUsage, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", ACTIVITY_TYPE_NAMES.get(type));
        params.put("anon_id", anonymousId);
        params.put("application_tracking_enabled", !limitEventUsage);
        params.put("application_package_name", context.getPackageName());
        if (attributionIds != null) {
            params.put("attribution", attributionIds.attributionId);
            params.put("advertiser_id", attributionIds.advertiserId);
            params.put("advertiser_tracking_enabled", !attributionIds.limitTracking);
        }
        return params;
    }
}
