/*
 * Captures every argument of one OrderComposables.OrderContent call, so the whole order screen can
 * be recomposed with a new Composer. The arguments are a close callback, the order type and time,
 * eight more Function0 callbacks and a Function1 result callback. invoke forwards them in the
 * order they were captured.
 */
package app.checkout;

import com.quanebex.core.model.orders.OrderTime;
import com.quanebex.core.model.orders.OrderType;

import androidx.compose.runtime.Composer;

import compose.CompositionFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderScreenContent implements Function2 {
    public final Function0 onClose;
    public final OrderType orderType;
    public final OrderTime orderTime;
    public final Function0 onPayment;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onOpen;
    public final Function0 onRetry;
    public final Function0 onDone;
    public final Function0 onSelect;
    public final Function0 onConfirm;
    public final Function1 onResult;
    /**
     * These are the masks from the original call and are recomputed on every invoke, not stored
     * back.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public OrderScreenContent(Function0 onClose, OrderType orderType, OrderTime orderTime, Function0 onPayment,
            Function0 onSubmit, Function0 onCancel, Function0 onOpen, Function0 onRetry, Function0 onDone,
            Function0 onSelect, Function0 onConfirm, Function1 onResult, int changedFlags, int defaultFlags) {
        this.onClose = onClose;
        this.orderType = orderType;
        this.orderTime = orderTime;
        this.onPayment = onPayment;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Both masks go through CompositionFlags.updateChangedFlags. Only the changed mask has its
        // lowest bit forced on first, so a stored 6 is passed in as 7.
        int flags = CompositionFlags.updateChangedFlags(this.changedFlags | 1);
        int defaults = CompositionFlags.updateChangedFlags(this.defaultFlags);
        OrderComposables.OrderContent(onClose, orderType, orderTime, onPayment, onSubmit, onCancel, onOpen, onRetry,
                onDone, onSelect, onConfirm, onResult, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
