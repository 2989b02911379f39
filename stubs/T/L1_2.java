// Stand-in: material3's LocalTypography under the name the app uses (a); the real one is internal
// to material3, so it is read here through its compiled getter.
package T;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class L1_2 {
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private L1_2() {
    }
}
