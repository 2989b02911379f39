// Stand-in: the Facebook SDK's GraphResponse under the name the app uses; the SDK is not part of this
// app, so no request is made and no response is built.
package app.net.graph;

import graph.GraphErrorInfo;
import org.json.JSONObject;

public final class ColorPalette {
    public final GraphErrorInfo error;
    public final JSONObject jsonObject;

    private ColorPalette() {
        error = null;
        jsonObject = null;
    }
}
