// Stand-in: Okio's ByteString under the name the app's Base64 uses (fromString is encodeUtf8, data
// its bytes); it hands on to the served okio.ByteString. The same name is the Facebook SDK's callback
// for a user's info that app.belnenor.AccessTokenCallback holds and publishes to.
package background.tasks;

import okio.ByteString;
import org.json.JSONObject;

public final class ListenerSource {
    public final byte[] data;

    private ListenerSource(byte[] data) {
        this.data = data;
    }

    public static ListenerSource fromString(String text) {
        return new ListenerSource(ByteString.encodeUtf8(text).toByteArray());
    }

    /**
     * The user-info callback's success; the Facebook SDK is not part of this app, so no graph
     * response reaches AccessTokenCallback and nothing listens here.
     */
    public static void publish(JSONObject userInfo) {
    }
}
