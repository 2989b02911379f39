/*
 * Reacts to each API status of an invoice request. The activity's loading indicator is shown only
 * for Loading and hidden for every other status. An Error's message is shown, and a Success's
 * invoice is stored in the shared state after any missing user id is filled in from the order.
 * Statuses of other types only hide the indicator.
 */
package app.ui.content;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.orders.Invoice;
import com.quanebex.core.model.orders.Order;
import com.quanebex.lib.components.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InvoiceStatusCollector implements FlowCollector {
    public final BaseActivity activity;
    public final MutableState invoiceState;
    public final Order order;

    public InvoiceStatusCollector(BaseActivity baseActivity, Order order, MutableState mutableState) {
        this.activity = baseActivity;
        this.order = order;
        this.invoiceState = mutableState;
    }

    @Override // app.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        ApiStatus status = (ApiStatus) value;
        boolean isLoading = status instanceof ApiStatus.Loading;
        BaseActivity baseActivity = this.activity;
        if (isLoading) {
            baseActivity.showLoading();
        } else {
            baseActivity.hideLoading();
        }
        if (status instanceof ApiStatus.Error) {
            baseActivity.showMessage(((ApiStatus.Error) status).getMsg());
        } else if (status instanceof ApiStatus.Success) {
            // The Success data must be an Invoice. It is updated in place before being stored, so
            // readers of the state see the filled user id.
            Invoice invoice = (Invoice) ((ApiStatus.Success) status).getData();
            String userId = invoice.getUserId();
            // Fall back to the order's user when the invoice has none.
            if (userId == null || userId.length() == 0) {
                invoice.setUserId(this.order.getUserId());
            }
            this.invoiceState.setValue(invoice);
        }
        return Unit.INSTANCE;
    }
}
