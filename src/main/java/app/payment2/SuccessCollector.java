/*
 * Copies the data of each Success status into the PaymentViewModel's state flow; Loading, Error
 * and other statuses are ignored.
 */
package app.payment2;

import com.quanebex.core.model.api.ApiStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuccessCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final PaymentViewModel viewModel;

    public SuccessCollector(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(
            Object value,
            Continuation continuation
    ) {
        ApiStatus status = (ApiStatus) value;

        if (status instanceof ApiStatus.Success) {
            // Each Success replaces the previous value rather than merging with it, so only the
            // latest data is kept.
            viewModel.getStateFlow().setValue(((ApiStatus.Success) status).getData());
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        return Unit.INSTANCE;
    }
}
