/*
 * Binds an Order and two no-argument callbacks into a Function2 that is called with a Composer and
 * an Integer, then forwards them to one of three functions picked by a selector. Each branch
 * passes the same order, callbacks and Composer, plus the stored changed value after adjustment.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import app.order.compose.OrderUiKt;

import app.order.details.AesDecryptor;

import com.quanebex.core.model.orders.Order;

import compose.CollectionFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderActionLambda implements Function2{
    public final Order getOrder;
    public final Function0 openOrderOnBoard;
    public final Function0 openOrderTypes;
    // Selects which composable is invoked.
    public final int showOrderActions$delegate;
    // Changed flags passed on to the composable.
    public final int changed;
    /**
     * The fourth argument is stored as the changed flags and the fifth as the selector. 0 and 1
     * choose specific targets, and any other value reaches AesDecryptor.OrderCard.
     */
    public OrderActionLambda(Order order, Function0 onRemove, Function0 OrderStatusBadge, int OrderCallbackLambda, int invoke) {
        this.getOrder = order;
        this.openOrderOnBoard = onRemove;
        this.openOrderTypes = OrderStatusBadge;
        this.showOrderActions$delegate = invoke;
        this.changed = OrderCallbackLambda;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (showOrderActions$delegate) {
            case 0: {
                Object p0_orderbasicorder = p0;
                ((Integer) p1).intValue();
                // The low bit is forced on before the flags go through
                // CollectionFactory.updateChangedFlags, so a stored 4 becomes 5 while a 5 stays 5.
                int int3 = CollectionFactory.updateChangedFlags(changed | 1);
                C_2.b(this.getOrder, this.openOrderOnBoard, this.openOrderTypes, (Composer)p0_orderbasicorder, int3);
                return Unit.INSTANCE;
            }
            case 1: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int4 = CollectionFactory.updateChangedFlags(changed | 1);
                OrderUiKt.DeliveredStep(this.getOrder, this.openOrderOnBoard, this.openOrderTypes, (Composer)p0_composer, int4);
                return Unit.INSTANCE;
            }
            default: {
                Object p0_composer = p0;
                ((Integer) p1).intValue();
                int int6 = CollectionFactory.updateChangedFlags(changed | 1);
                AesDecryptor.OrderCard(this.getOrder, this.openOrderOnBoard, this.openOrderTypes, (Composer)p0_composer, int6);
                return Unit.INSTANCE;
            }
        }
    }
}
