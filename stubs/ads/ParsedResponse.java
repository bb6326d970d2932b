// Stand-in for the ad SDK's parsed ad response.
package ads;

import org.json.JSONObject;

public final class ParsedResponse {
    public final JSONObject json;
    public final ResponseInfo info;

    public ParsedResponse(JSONObject json, ResponseInfo info) {
        this.json = json;
        this.info = info;
    }
}
