/*
 * Composable body that shows the localized location-disabled message as padded text in the base
 * colour, using the theme's bodyMedium style.
 */
package app.location2;

import androidx.compose.ui.text.TextStyle;

import color.TextComposables;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;

import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import textstyle.TextAlignmentKt;

import ui.ModifierCompanion;

public final class LocationDisabledContent implements Function2 {
    public static final LocationDisabledContent INSTANCE = new LocationDisabledContent();

    public LocationDisabledContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the previous
        // output is kept and nothing is drawn anew. For example, changed 6 gives 6 & 3 = 2 and may
        // skip, while changed 0 never does.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String raw = StringResources.stringResource(composer, com.quanebex.gasable.R.string.location_disabled_message);
        long textColor = Colors.baseColor;
        Composer composerImpl = composer;
        // The typography is read from the composition through consume, so it follows whatever
        // theme is in scope.
        TextStyle textStyle = ((Typography) composerImpl.consume(T.L1_2.a)).getBodyMedium();
        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
        float padding = 16;
        TextComposables.text(raw, androidx.compose.foundation.layout.a_2.j(modifier, padding), textColor, 0L, null, null, null, 0L, null, TextAlignmentKt.TextAlignmentOrNull(3), 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 65016);
        return Unit.INSTANCE;
    }
}
