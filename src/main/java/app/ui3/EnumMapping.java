/*
 * Builds ordinal-to-case tables when the class loads. Each entry sits in its own NoSuchFieldError
 * guard, and an ordinal with no entry reads 0.
 */
package app.ui3;

public abstract class EnumMapping {
    // Lookup from TriState ordinal to switch case index.
    public static final int[] SWITCH_MAP;

    static {
        int[] dualStateMap = new int[DualState.values().length];
        try {
            dualStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dualStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // TriState ordinals 0, 1 and 2 map to 1, 2 and 3; TriState needs at least three values, or
        // class loading fails.
        int[] triStateMap = new int[TriState.values().length];
        try {
            triStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = triStateMap;
    }

    public EnumMapping() {
    }
}
