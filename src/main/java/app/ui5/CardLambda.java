/*
 * Captures the arguments of one ComparisonsKt.o call (text, modifier, min and max lines, seed and
 * a text.TextStyle) and replays it with the given Composer when invoked, returning Unit.
 */
package app.ui5;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;
import text.TextStyle;
import androidx.compose.ui.Modifier;

public final class CardLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int minLines;
    public final int maxLines;
    public final long seed;
    public final TextStyle textStyle;
    public final int flags;
    public final int changed;

    public CardLambda(String text, Modifier modifier, int minLines, int maxLines, long seed, TextStyle textStyle, int flags, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.seed = seed;
        this.textStyle = textStyle;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // flags gets its low bit forced on before CollectionFactory.updateChangedFlags, so 2
        // becomes 3; changed is forwarded untouched.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        TextStyle textStyle = this.textStyle;
        int changed = this.changed;
        ComparisonsKt.o(this.text, this.modifier, this.minLines, this.maxLines, this.seed, textStyle, composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}
