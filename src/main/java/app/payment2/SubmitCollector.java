/*
 * Handles ApiStatus values from a submit flow: the loading state tracks Loading, an Error is shown
 * through the activity, and a Success makes the view model reload the order for the stored request
 * id.
 */
package app.payment2;

import androidx.compose.runtime.MutableState;
import app.order.compose.OrderUiHelpers;
import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.util.Message;
import com.quanebex.lib.components.base.BaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubmitCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BaseActivity activity;
    public final MutableState loadingState;
    public final PaymentViewModel viewModel;
    public final String requestId;

    public SubmitCollector(
            BaseActivity activity,
            MutableState loadingState,
            PaymentViewModel viewModel,
            String requestId
    ) {
        this.activity = activity;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.requestId = requestId;
    }

    @Override
    public Object emit(
            Object value,
            Continuation continuation
    ) {
        ApiStatus status = (ApiStatus) value;
        // Written first on every emission, so the flag drops before either the message or the
        // reload.
        OrderUiHelpers.setBooleanState(loadingState, status instanceof ApiStatus.Loading);

        if (status instanceof ApiStatus.Error) {
            Message msg = ((ApiStatus.Error) status).getMsg();
            activity.showMessage(msg);
        } else if (status instanceof ApiStatus.Success) {
            // Success shows no message; it only calls loadOrder with the id captured at
            // construction, so the refreshed order arrives through the view model.
            String requestId = this.requestId;
            viewModel.loadOrder(requestId);
        }

        return Unit.INSTANCE;
    }
}
