/*
 * Replays a stored ComparisonsKt.q call against the Composer passed to invoke. The call takes
 * text, a subtitle, line limits, sizing values, alpha, TextFieldColors, a content lambda and an
 * onClick Function1. Three int flag words travel with the call, and each is treated differently
 * before forwarding.
 */
package app.ui5;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextFieldColors;
import kotlin.Unit;
import comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ChipLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final String subtitle;
    public final int minLines;
    public final int maxLines;
    public final long textSizeMillis;
    public final long lineHeight;
    public final float alpha;
    public final TextFieldColors colors;
    public final Function2 content;
    public final Function1 onClick;
    public final int flags;
    public final int changed;
    public final int changed2;

    public ChipLambda(String text, Modifier modifier, String subtitle, int minLines, int maxLines, long textSizeMillis, long lineHeight, float alpha, TextFieldColors colors, Function2 content, Function1 onClick, int flags, int changed, int changed2) {
        this.text = text;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textSizeMillis = textSizeMillis;
        this.lineHeight = lineHeight;
        this.alpha = alpha;
        this.colors = colors;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 1 forced on: flags 0 turns into updateChangedFlags(1).
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        // changed also goes through updateChangedFlags but without the OR, so a stored 4 is handed
        // to it as 4.
        int updatedChanged = CollectionFactory.updateChangedFlags(this.changed);
        Function1 onClick = this.onClick;
        // changed2 skips both steps and reaches q exactly as stored.
        int changed2 = this.changed2;
        ComparisonsKt.q(this.text, this.modifier, this.subtitle, this.minLines, this.maxLines, this.textSizeMillis, this.lineHeight, this.alpha, this.colors, this.content, onClick, composer, updatedFlags, updatedChanged, changed2);
        return Unit.INSTANCE;
    }
}
