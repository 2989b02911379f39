/*
 * Composable body with two layouts chosen by mode, where isStore switches between store and driver
 * variants. Mode 0 shows a DialogHeader titled with the add-note string for store or driver and
 * passes content as a Function0 callback argument. Any other mode draws content as text in body
 * typography, using the store color when isStore is set and the scheme's default color otherwise.
 * Both branches skip when the composer allows it.
 */
package app.ui4;

import com.quanebex.gasable.R;

import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

import color.ColorSchemeLocalKt;
import material.ColorSchemeLocals;
import color.TextComposables;
import material.TypographyLocal;
import material.TypographySetKt;

import androidx.compose.ui.Modifier;

import app.order.compose.OrderUiKt;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.text.TextStyle;

public final class NoteContent implements Function2 {
    /**
     * Its type depends on mode: it is cast to Function0 in mode 0 and to String otherwise, and a
     * mismatch throws ClassCastException at composition.
     */
    public final Object content;
    public final boolean isStore;
    public final int mode;

    public NoteContent(int n10, Object object, boolean bl2) {
        this.mode = n10;
        this.isStore = bl2;
        this.content = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Composer composerImpl;
        // Any non-zero mode renders text; only mode 0 renders the header.
        if (this.mode != 0) {
            // Skip when the inputs are unchanged and the composer allows skipping.
            if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                CompositionLocal typographyLocal = TypographyLocal.local;
                Composer impl = composer;
                TextStyle textStyle = TypographySetKt.getBody((Typography) impl.consume(typographyLocal));
                // The color lookup sits in a replace group because it reads the color scheme local
                // only on the non-store path.
                impl.startReplaceGroup(-1012903310);
                // For example, isStore true gives Colors.storeColor without reading the color
                // scheme.
                long l10 = this.isStore ? Colors.storeColor : ColorSchemeLocalKt.defaultColor((ColorScheme) impl.consume(ColorSchemeLocals.localColorScheme));
                impl.endReplaceGroup();
                Modifier modifier = androidx.compose.foundation.layout.a_2.k(Modifier.Companion, 16f, 8f);
                TextComposables.text((String) this.content, modifier, l10, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65528);
            }
            return Unit.INSTANCE;
        }
        if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The title resource is picked by isStore: add_note_store when true, add_note_driver
            // when false.
            int n10 = this.isStore ? R.string.add_note_store : R.string.add_note_driver;
            OrderUiKt.DialogHeader(StringResources.stringResource(composer, n10), 0.0F, 0.0F, 0, false, true, null, null, null, (Function0) this.content, null, composer, 196608, 0, 1502);
        }
        return Unit.INSTANCE;
    }
}
