/*
 * Collects ApiStatus values from a flow into two states of the PaymentViewModel.
 */
package app.payment2;

import com.quanebex.core.model.api.ApiStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadingDataCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PaymentViewModel viewModel;

    public LoadingDataCollector(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(
            Object value,
            Continuation continuation
    ) {
        ApiStatus status = (ApiStatus) value;
        // errorState is written on every emission and is true only while the status is Loading, so
        // any other status sets it back to false.
        viewModel.errorState.setValue(status instanceof ApiStatus.Loading);

        // loadingState changes only on Success, so an Error leaves the previous data in place.
        if (status instanceof ApiStatus.Success) {
            Object data = ((ApiStatus.Success) status).getData();
            viewModel.loadingState.setValue(data);
        }

        return Unit.INSTANCE;
    }
}
