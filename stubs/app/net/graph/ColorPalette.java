// Stand-in: the Facebook SDK's GraphResponse under the name the app uses; the SDK is not part of this
// app, so no request is made and no response is built.
package app.net.graph;

public final class ColorPalette {
    private ColorPalette() {
    }
}
