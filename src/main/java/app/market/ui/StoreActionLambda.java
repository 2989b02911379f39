/*
 * Zero-argument click callback that sends one captured store to an action handler.
 */
package app.market.ui;

import com.quanebex.core.model.marketplace.Store2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 wraps the store in an OnOpenStore. Every other kind passes the store itself.
 */
public final class StoreActionLambda implements Function0<Unit> {
    public final int kind;
    public final Function1 $onAction;
    public final Store2 $store;

    public StoreActionLambda(final Function1 $onAction, final Store2 $store, final int kind) {
        this.kind = kind;
        this.$onAction = $onAction;
        this.$store = $store;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 wraps the store in an OnOpenStore, so the handler receives the event
                // object.
                this.$onAction.invoke(new OnOpenStore(this.$store));
                return Unit.INSTANCE;
            }
            default: {
                // Every other kind, negative values included, sends the bare Store2, so the
                // handler must accept both shapes if kinds are mixed.
                this.$onAction.invoke(this.$store);
                return Unit.INSTANCE;
            }
        }
    }
}
