// Stand-in: a Compose layout type under the name the app uses; the app's reader interface takes it
// and calls nothing on it.
package metrics;

public final class TextLayoutOptions {
}
