/*
 * A Compose callback that, when invoked with a Composer, calls OrderUiKt.reviewsSection with its
 * captured weight, content and flags, and returns Unit.
 */
package app.ui.preview;

import app.order.compose.OrderUiKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final double weight;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public SizedContentLambda(double weight, Function0 content, int changedFlags, int defaultFlags) {
        this.weight = weight;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The lowest bit of the captured changed flags is forced on before they pass through P.
        // The default flags are passed on as captured.
        int updatedFlags = W.e_2.P(this.changedFlags | 1);
        Function0 function0 = this.content;
        int i = this.defaultFlags;
        OrderUiKt.reviewsSection(this.weight, function0, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
