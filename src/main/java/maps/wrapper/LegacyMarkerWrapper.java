/*
 * A MarkerWrapper subclass that adds nothing; every method is inherited.
 */
package maps.wrapper;

public final class LegacyMarkerWrapper extends MarkerWrapper {
    public LegacyMarkerWrapper(J6.c_2 delegate) {
        super(delegate);
    }
}
