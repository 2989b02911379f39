// Stand-in: material3's LocalTypography under the name the app uses.
package material;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    private TypographyLocals() {
    }

    public static final ProvidableCompositionLocal<Typography> localTypography = TypographyKt.getLocalTypography();

    /** The same local, under its other name. */
    public static final ProvidableCompositionLocal<Typography> LOCAL = localTypography;
}
