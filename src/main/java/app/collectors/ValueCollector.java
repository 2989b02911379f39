/*
 * Publishes the data of each successful result as the view model's selected store value. Other
 * statuses are ignored, so the previous selection stays in place.
 */
package app.collectors;

import com.quanebex.core.model.api.ApiStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ValueCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final MarketplaceViewModel viewModel;

    public ValueCollector(MarketplaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        if (result instanceof ApiStatus.Success) {
            this.viewModel.getSelectedStore().setValue(((ApiStatus.Success) result).getData());
        }
        return Unit.INSTANCE;
    }
}
