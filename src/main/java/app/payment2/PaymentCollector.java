/*
 * Reacts to each ApiStatus from a payment flow. The loading state follows whether the status is
 * Loading. A Success hands the captured scope, states, order, card, activity, request id and view
 * model to OrderUiHelpers.handleCardPayment. An Error shows its message through the activity.
 * Other statuses only update the loading state, and since all inputs are fixed at construction,
 * one collector serves a single order and card.
 */
package app.payment2;

import androidx.compose.runtime.MutableState;
import app.order.compose.OrderUiHelpers;
import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.orders.Order;
import com.quanebex.core.model.payment.Card;
import com.quanebex.core.model.util.Message;
import com.quanebex.lib.components.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PaymentCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BaseActivity activity;
    public final kotlinx.coroutines.CoroutineScope repository;
    public final Card card;
    public final Order order;
    public final MutableState loadingState;
    public final MutableState resultState;
    public final String requestId;
    public final PaymentViewModel viewModel;

    public PaymentCollector(
            kotlinx.coroutines.CoroutineScope repository,
            MutableState loadingState,
            MutableState resultState,
            Order order,
            Card card,
            BaseActivity activity,
            String requestId,
            PaymentViewModel viewModel
    ) {
        this.order = order;
        this.card = card;
        this.activity = activity;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.repository = repository;
        this.viewModel = viewModel;
        this.requestId = requestId;
    }

    @Override
    public Object emit(
            Object value,
            Continuation continuation
    ) {
        ApiStatus status = (ApiStatus) value;
        // This runs before the branch, so any status other than Loading clears the flag before the
        // payment follow-up or the error message.
        OrderUiHelpers.setBooleanState(loadingState, status instanceof ApiStatus.Loading);

        if (status instanceof ApiStatus.Success) {
            // The same loadingState and resultState are passed on, so handleCardPayment can update
            // them after this emission.
            OrderUiHelpers.handleCardPayment(
                    repository, loadingState, resultState, order, card, activity, requestId, viewModel);
        } else if (status instanceof ApiStatus.Error) {
            // An Error shows the message but leaves resultState untouched.
            Message msg = ((ApiStatus.Error) status).getMsg();
            activity.showMessage(msg);
        }

        return Unit.INSTANCE;
    }
}
