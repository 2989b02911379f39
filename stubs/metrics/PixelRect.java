// Stand-in: a Compose layout type under the name the app uses; the app's reader interfaces take it
// and call nothing on it.
package metrics;

public final class PixelRect {
}
