/*
 * Reads the text color from the LOCAL_COLORS composition local and calls ComparisonsKt.k with it
 * and the stored maxLines, unless the skip check returns early.
 */
package app.ui5;

import color.AppColors;
import color.ColorSchemeLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int maxLines;

    public PreviewLambda(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL_COLORS;
        long textColor = ((AppColors) ((Composer) composer).consume(colorsLocal)).textColor;
        // The slots DividerLambda uses for modifier and title get null; maxLines goes where level
        // goes, and the color goes where seed goes.
        ComparisonsKt.k(null, this.maxLines, textColor, null, composer, 0, 9);
        return Unit.INSTANCE;
    }
}
