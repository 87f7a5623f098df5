// Stands in for the Facebook SDK's view-tree indexer: sends a view tree and remembers the digest of the last one sent without error.
package indexing;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ApiRequest;
import sdk.AuthToken;

public final class TreeUploader {
    public volatile String lastDigest;

    public void send(ApiRequest request, String digest) {
        if (request != null && request.execute().error == null) {
            lastDigest = digest;
        }
    }

    public static final class Requests {
        /** A request carrying the tree, or null when the tree cannot be put in one. */
        public static ApiRequest build(String tree, AuthToken authToken, String apiVersion) {
            try {
                JSONObject params = new JSONObject();
                params.put("tree", tree);
                params.put("api_version", apiVersion);
                return ApiRequest.Builder.newPost(authToken, "app_indexing", params, null);
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
