// Stands in for the Facebook SDK's settings: no network here, so requests are answered with an error unless a caller sets requestFactory.
package sdk;

import android.content.Context;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    public static volatile ApiRequest.Sender requestFactory = new ApiRequest.Sender() {
        @Override
        public ApiRequest.Response send(ApiRequest request) {
            return new ApiRequest.Response(new SdkException("No network connection for " + request.path));
        }
    };

    public static boolean isEventUsageLimited(Context context) {
        return context.getSharedPreferences("app_events", Context.MODE_PRIVATE).getBoolean("limit_event_usage", false);
    }

    public static String apiVersion() {
        return "v16.0";
    }
}
