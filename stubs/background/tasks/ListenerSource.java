// Stand-in: Okio's ByteString under the name the app's Base64 uses (fromString is encodeUtf8, data
// its bytes); it hands on to the served okio.ByteString.
package background.tasks;

import okio.ByteString;

public final class ListenerSource {
    public final byte[] data;

    private ListenerSource(byte[] data) {
        this.data = data;
    }

    public static ListenerSource fromString(String text) {
        return new ListenerSource(ByteString.encodeUtf8(text).toByteArray());
    }
}
