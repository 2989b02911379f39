/*
 * Composable content that draws a labelled row inside a column surface, with horizontal padding of
 * 16 and vertical padding of 18, aligned by the shared column alignment.
 */
package app.market.ui;

import compose.Composer;
import compose.Composer2;

import app.loader.StoreComposeHelpers;

import app.ui.actions.RowContent;

import store.map.ComposableLambdaFactory;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2
{
    public final String $label;
    public final int $earlyTasks;

    public TitledContentLambda(final String $label, final int $earlyTasks) {
        this.$label = $label;
        this.$earlyTasks = $earlyTasks;
    }

    @Override
    public final Object invoke(final Object $composer, final Object value) {
        // When the low two bits of the changed value equal 2 and the composer is skipping, the
        // group is skipped and nothing is drawn.
        if ((((Number)value).intValue() & 0x3) == 0x2) {
            final Composer2 composer2 = (Composer2)$composer;
            if (composer2.isSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The same 16 is used both in the modifier and as the surface's padding argument, so
        // changing one without the other gives uneven spacing.
        final float padding = 16;
        final Modifier modifier = androidx.compose.foundation.layout.a_2.k(companion, padding, 18);
        final HorizontalAlignment alignment = Alignment.columnAlignment;
        // RowContent gets the captured count, kind 1 and the label, and is wrapped in a composable
        // lambda with a fixed key so its slot stays stable between recompositions.
        StoreComposeHelpers.ColumnSurface(modifier, padding, alignment, ComposableLambdaFactory.composableLambda(-2053891540, (Function2)new RowContent(this.$earlyTasks, 1, this.$label), (Composer)$composer), (Composer)$composer, 3510, 0);
        return Unit.INSTANCE;
    }
}
