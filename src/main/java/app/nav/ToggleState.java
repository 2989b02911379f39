/*
 * A mutable holder for a single boolean flag, which stays false until it is set.
 */
package app.nav;

public final class ToggleState {
    public boolean enabled;
}
