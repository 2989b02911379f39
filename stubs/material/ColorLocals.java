// Stand-in: material3's LocalColorScheme under the other name the app uses.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    private ColorLocals() {
    }

    public static final ProvidableCompositionLocal<ColorScheme> LOCAL = ColorSchemeLocals.localColorScheme;
}
