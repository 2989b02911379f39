/*
 * Draws text in a column weight of 1.0 with fill on, using the bodyStyle from the typography
 * composition local and the text color from the colors local. The singleLine flag picks the line
 * mode and the line limit, and maxLines goes into a ColorValue.
 */
package app.ui5;

import color.AppColors;
import color.ColorSchemeLocal;
import color.TextComposables;
import androidx.compose.material3.Typography;
import color.TypographyLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import compose.CompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ColumnScope;
import text.TextStyle;
import textstyle.ColorValue;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class TextLambda implements Function2 {
    public final boolean singleLine;
    public final String text;
    public final int maxLines;

    public TextLambda(String text, int maxLines, boolean singleLine) {
        this.singleLine = singleLine;
        this.text = text;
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
        Modifier weightModifier = ColumnScope.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0f, true);
        CompositionLocal typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY;
        Composer composerImpl2 = (Composer) composer;
        TextStyle textStyle = ((Typography) composerImpl2.consume(typographyLocal)).bodyStyle;
        long textColor = ((AppColors) composerImpl2.consume(ColorSchemeLocal.LOCAL_COLORS)).textColor;
        boolean singleLine = this.singleLine;
        // When singleLine is true this yields line mode 2 and a limit of 1; when false it yields 1
        // and Integer.MAX_VALUE.
        int lineMode = singleLine ? 2 : 1;
        int lineLimit = singleLine ? 1 : Integer.MAX_VALUE;
        // The line limit comes from singleLine; maxLines only reaches Text through this
        // ColorValue.
        ColorValue colorValue = new ColorValue(this.maxLines);
        TextComposables.Text(this.text, weightModifier, textColor, 0L, null, null, null, 0L, null, colorValue, 0L, lineMode, false, lineLimit, 0, null, textStyle, composer, 0, 0, 54776);
        return Unit.INSTANCE;
    }
}
