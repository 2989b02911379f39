/*
 * Runs a refresh callback, then records in a boolean state whether the product held in another
 * state has a positive quantity.
 */
package app.product.ui;

import androidx.compose.runtime.MutableState;

import com.quanebex.core.model.marketplace.ProductType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StockStateUpdater implements Function0 {
    public final int kind;
    public final Function0 onRefresh;
    public final MutableState quantityState;
    public final MutableState inStockState;

    public StockStateUpdater(Function0 onRefresh, MutableState quantityState, MutableState inStockState, int kind) {
        this.kind = kind;
        this.onRefresh = onRefresh;
        this.quantityState = quantityState;
        this.inStockState = inStockState;
    }

    @Override
    public Object invoke() {
        // Every kind value, including 0, takes the same branch.
        switch(this.kind) {
            case 0:
            default: {
                this.onRefresh.invoke();
                // Quantity is read after onRefresh returns. A quantity of 3 stores true, while 0
                // or a negative quantity stores false. A value that is not a ProductType fails the
                // cast.
                this.inStockState.setValue(Boolean.valueOf(((ProductType)this.quantityState.getValue()).getQuantity() > 0));
                return Unit.INSTANCE;
            }
        }
    }
}
