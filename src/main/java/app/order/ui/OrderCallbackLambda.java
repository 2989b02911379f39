/*
 * Holds an Order and one no-argument callback. When called as a Function2 with a Composer and an
 * Integer, it renders them through one of four functions chosen by a selector set at construction.
 * Only the Integer's type matters; the stored changed value, with its low bit set, is what reaches
 * the callee.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import app.order.compose.OrderUiKt;

import com.quanebex.core.model.orders.Order;

import compose.CollectionFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderCallbackLambda implements Function2{
    public final Order getInvoiceInfoScreen;
    /**
     * Passed on unchanged to whichever target runs; it is never invoked here.
     */
    public final Function0 onTrackOrder;
    // Selects which composable is invoked.
    public final int showOrderTracking$delegate;
    // Changed flags passed on to the composable.
    public final int changed;
    /**
     * The third argument becomes the changed flags and the fourth the selector. Selectors 0 to 2
     * pick named targets, and every other value falls through to OrderUiKt.OrderStatusBadge.
     */
    public OrderCallbackLambda(Order basicorder, Function0 onTrackOrder, int delegation, int p4) {
        this.getInvoiceInfoScreen = basicorder;
        this.onTrackOrder = onTrackOrder;
        this.changed = delegation;
        this.showOrderTracking$delegate = p4;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (showOrderTracking$delegate) {
            case 0: {
                Object p0_orderbasicorder = p0;
                ((Integer) p1).intValue();
                // For example, a stored changed value of 0 is sent as 0 | 1 = 1 through
                // CollectionFactory.updateChangedFlags, and the result becomes the last argument
                // of the call.
                int int6 = CollectionFactory.updateChangedFlags(changed | 1);
                C_2.e(this.getInvoiceInfoScreen, this.onTrackOrder, (Composer)p0_orderbasicorder, int6);
                return Unit.INSTANCE;
            }
            case 1: {
                Object p0_orderbasicorder = p0;
                ((Integer) p1).intValue();
                int int5 = CollectionFactory.updateChangedFlags(changed | 1);
                C_2.d(this.getInvoiceInfoScreen, this.onTrackOrder, (Composer)p0_orderbasicorder, int5);
                return Unit.INSTANCE;
            }
            case 2: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int3 = CollectionFactory.updateChangedFlags(changed | 1);
                OrderUiKt.OrderActions(this.getInvoiceInfoScreen, this.onTrackOrder, (Composer)p0_composer, int3);
                return Unit.INSTANCE;
            }
            default: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int4 = CollectionFactory.updateChangedFlags(changed | 1);
                OrderUiKt.OrderStatusBadge(this.getInvoiceInfoScreen, this.onTrackOrder, (Composer)p0_composer, int4);
                return Unit.INSTANCE;
            }
        }
    }
}
