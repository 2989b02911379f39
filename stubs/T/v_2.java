// Stand-in: material3's LocalColorScheme under the name the app uses (a); the real one is internal
// to material3, so it is read here through its compiled getter. c(scheme, token) is material3's
// fromToken for the colour tokens of the navigation bar's items that the app names.
package T;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    /** The tokens: on-secondary-container, on-surface, secondary-container, on-surface-variant. */
    public static final int ON_SECONDARY_CONTAINER = 15;
    public static final int ON_SURFACE = 18;
    public static final int SECONDARY_CONTAINER = 32;
    public static final int ON_SURFACE_VARIANT = 19;

    private v_2() {
    }

    /** The packed colour of a colour token of the scheme. */
    public static long c(ColorScheme scheme, int token) {
        return ColorTokens.color(scheme, token);
    }
}
