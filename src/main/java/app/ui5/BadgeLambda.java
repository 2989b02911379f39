/*
 * Stores the arguments of one OrderUiKt.SurfaceContainer call, including the content lambda, and
 * replays it when invoked with a Composer, returning Unit.
 */
package app.ui5;

import app.order.compose.OrderUiKt;
import compose.CollectionFactory;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import store.map.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class BadgeLambda implements Function2 {
    public final Modifier modifier;
    public final long duration;
    public final Function0 onClick;
    public final ComposableLambda content;
    public final int flags;

    public BadgeLambda(Modifier modifier, long duration, Function0 onClick, ComposableLambda content, int flags) {
        this.modifier = modifier;
        this.duration = duration;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only one flags value exists here; its low bit is forced on, so 0 becomes 1, before
        // CollectionFactory.updateChangedFlags transforms it.
        int updatedFlags = CollectionFactory.updateChangedFlags(this.flags | 1);
        ComposableLambda content = this.content;
        OrderUiKt.SurfaceContainer(this.modifier, this.duration, this.onClick, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
