// Stand-in: material3's LocalColorScheme under the name the app uses (a); the real one is internal
// to material3, so it is read here through its compiled getter.
package T;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private v_2() {
    }
}
