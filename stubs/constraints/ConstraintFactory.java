// Stand-in: Compose UI's Constraints factory (packed values) under the name the app uses.
package constraints;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintFactory {
    private ConstraintFactory() {
    }

    /**
     * The largest height that packs together with a width of {@code size} (Constraints' private
     * maxAllowedForSize: the fewer bits the width takes, the more are left for the height).
     */
    public static int maxHeightFor(int size) {
        if (size < 0x1FFF) {
            return 262142;
        } else if (size < 0x7FFF) {
            return 65534;
        } else if (size < 0xFFFF) {
            return 32766;
        } else if (size < 0x3FFFF) {
            return 8190;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
