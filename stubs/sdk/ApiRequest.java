// Stands in for the Facebook SDK's Graph request: execute() sends nothing, it hands the request to SdkConfig.requestFactory.
package sdk;

import org.json.JSONObject;

public final class ApiRequest {
    public final AuthToken authToken;
    public final String path;
    public final JSONObject parameters;
    public final RequestCallbacks.Callback callback;

    private ApiRequest(AuthToken authToken, String path, JSONObject parameters, RequestCallbacks.Callback callback) {
        this.authToken = authToken;
        this.path = path;
        this.parameters = parameters;
        this.callback = callback;
    }

    public Response execute() {
        return SdkConfig.requestFactory.send(this);
    }

    public static final class Builder {
        public static ApiRequest newPost(AuthToken authToken, String path, JSONObject parameters, RequestCallbacks.Callback callback) {
            return new ApiRequest(authToken, path, parameters, callback);
        }
    }

    /** Answers a request; the default one answers every request with an error. */
    public interface Sender {
        Response send(ApiRequest request);
    }

    /** A request's answer: an error, or none when the request went through. */
    public static final class Response {
        public final SdkException error;

        public Response(SdkException error) {
            this.error = error;
        }
    }
}
