// Stand-in: a Compose UI node type under the name the app uses; the app's delegating node keeps it
// and calls nothing on it.
package ui.delegate;

public interface DelegatedNode {
}
