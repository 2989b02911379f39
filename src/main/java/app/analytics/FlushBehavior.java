/*
 * Enumerates two flush modes, AUTO and EXPLICIT_ONLY, with no behaviour attached.
 */
package app.analytics;

public enum FlushBehavior {
    AUTO,
    EXPLICIT_ONLY
}
