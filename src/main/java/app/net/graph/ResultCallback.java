/*
 * Callback that receives a ColorPalette when a result is ready.
 */
package app.net.graph;

public interface ResultCallback {
    void onResult(ColorPalette palette);
}
