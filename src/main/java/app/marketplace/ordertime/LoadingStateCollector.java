/*
 * Flow collector that maps each ApiStatus onto two Compose states. The loading flag follows
 * whether the status is Loading, and a Success copies its data into the success state.
 */
package app.marketplace.ordertime;

import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

import com.quanebex.core.model.api.ApiStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadingStateCollector implements FlowCollector {

    public final MutableState loadingState;
    public final MutableState successState;

    public LoadingStateCollector(MutableState loadingState, MutableState successState) {
        this.loadingState = loadingState;
        this.successState = successState;
    }

    @Override
    public Object emit(Object status, Continuation continuation) {
        ApiStatus apiStatus = (ApiStatus) status;
        boolean isLoading = apiStatus instanceof ApiStatus.Loading;
        // Any status other than Loading, including Success, clears the loading flag. Success data
        // must be a Boolean or the cast throws.
        loadingState.setValue(isLoading);

        if (apiStatus instanceof ApiStatus.Success) {
            Boolean value = (Boolean) ((ApiStatus.Success) apiStatus).getData();
            successState.setValue(value);
        }

        return Unit.INSTANCE;
    }
}
