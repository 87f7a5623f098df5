// Stands in for the Facebook SDK's app link data: parsed from a JSON object with target, source and key.
package links;

import org.json.JSONException;
import org.json.JSONObject;

public final class LinkData {
    public final String target;
    public final String source;
    public final String key;
    private final JSONObject json;

    public LinkData(String text) throws JSONException {
        json = new JSONObject(text);
        target = json.optString("target", null);
        source = json.optString("source", null);
        key = json.optString("key", null);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
