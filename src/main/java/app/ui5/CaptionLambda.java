/*
 * Draws text through TextComposables.Text inside a column weight of 1.0 with fill on, using a
 * caller-supplied value in the third position and a caller-supplied TextStyle; the skip check may
 * return early instead.
 */
package app.ui5;

import color.TextComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ColumnScope;
import androidx.compose.ui.text.TextStyle;
import textstyle.ColorValue;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class CaptionLambda implements Function2 {
    public final String text;
    public final long fontSize;
    public final TextStyle textStyle;

    public CaptionLambda(String text, long fontSize, TextStyle textStyle) {
        this.text = text;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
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
        ColorValue colorValue = new ColorValue(3);
        // The fixed 2 and 1 sit where TextLambda puts its lineMode and lineLimit, matching what it
        // passes when singleLine is true.
        TextComposables.Text(this.text, weightModifier, this.fontSize, 0L, null, null, null, 0L, null, colorValue, 0L, 2, false, 1, 0, null, this.textStyle, composer, 0, 3120, 54776);
        return Unit.INSTANCE;
    }
}
