package app.product.ui;

import app.analytics.SharedUtils;

import app.collectors.MarketplaceViewModel;

import app.order.compose.OrderUiKt;

import app.payment2.OrderStatus;

import W.e_2;
import W.o_2;

import j0.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.nav.v_2;

/**
 * One class serves two targets. The constructor fixes kind, and kind decides how content and
 * target are cast and which function receives them.
 */
public final class ActionInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object content;
    public final Object target;

    /**
     * Kind 0: content must be a MarketplaceViewModel and target a v_2, for ProductsScreen.
     */
    public ActionInvoker(int changedFlags, boolean enabled, MarketplaceViewModel content, v_2 target, int defaultFlags) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.content = content;
        this.target = target;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: content must be an r and target an OrderStatus, for StatusRow.
     */
    public ActionInvoker(r content, OrderStatus target, boolean enabled, int changedFlags, int defaultFlags) {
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
        o_2 currentComposer = (o_2)composer;
        Integer changedValue = (Integer)changed;
        switch(this.kind) {
            case 0: {
                // getClass() on the boxed value throws if changed is null, before any UI call is
                // made.
                changedValue.getClass();
                // In this branch defaultFlags gets bit 0, while changedFlags is forwarded as
                // ProductsScreen's first argument.
                changedValue = e_2.P(this.defaultFlags | 1);
                SharedUtils.ProductsScreen(this.changedFlags, this.enabled, ((MarketplaceViewModel)content), ((v_2)this.target), currentComposer, changedValue);
                return Unit.INSTANCE;
            }
            default: {
                changedValue.getClass();
                // Here the roles swap: changedFlags gets bit 0 and defaultFlags is forwarded last
                // without change.
                changedValue = e_2.P(this.changedFlags | 1);
                OrderUiKt.StatusRow(((r)content), ((OrderStatus)this.target), this.enabled, currentComposer, changedValue, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
