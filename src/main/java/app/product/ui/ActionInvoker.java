/*
 * Adapts two different composable calls to the two-argument function shape. The constructor used
 * fixes kind, and invoke dispatches on it to either SharedUtils.cartScreen or OrderUiKt.statusRow,
 * passing the stored fields plus the composer it receives. The incoming changed value is unboxed,
 * but the flags passed on are derived from a stored field instead.
 */
package app.product.ui;

import app.analytics.SharedUtils;

import app.collectors.MarketplaceViewModel;

import app.order.compose.OrderUiKt;

import app.order.ui.StepStatus;

import W.e_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object content;
    public final Object target;

    public ActionInvoker(int changedFlags, boolean enabled, MarketplaceViewModel content, NavController target, int defaultFlags) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.content = content;
        this.target = target;
        this.defaultFlags = defaultFlags;
    }

    public ActionInvoker(Modifier content, StepStatus target, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.content = content;
        this.target = target;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object content = this.content;
        Composer currentComposer = (Composer)composer;
        Integer changedValue = (Integer)changed;
        // Kind 0 comes only from the MarketplaceViewModel constructor. Every other value takes the
        // statusRow branch.
        switch(this.kind) {
            case 0: {
                // Calling getClass on the boxed value throws NullPointerException if changed is
                // null. A non-Integer fails earlier, at the cast.
                changedValue.getClass();
                // Here defaultFlags gets bit 0 set before passing through e_2.P, and changedFlags
                // goes in as cartScreen's first argument. The other branch uses the two fields the
                // other way round.
                changedValue = e_2.P(this.defaultFlags | 1);
                SharedUtils.cartScreen(this.changedFlags, this.enabled, ((MarketplaceViewModel)content), ((NavController)this.target), currentComposer, changedValue);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                changedValue = e_2.P(this.changedFlags | 1);
                OrderUiKt.statusRow(((Modifier)content), ((StepStatus)this.target), this.enabled, currentComposer, changedValue, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
