// Stand-in: a Compose UI node type under the name the app uses; the app's modifier element keeps it
// and calls nothing on it.
package ui.host;

public interface NodeHost {
}
