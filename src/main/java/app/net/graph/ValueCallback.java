/*
 * Callback receiving a raw value string together with its data type name.
 */
package app.net.graph;

public interface ValueCallback {
    void onValue(String rawValue, String dataType);
}
