/*
 * Applies a successful page-load result to the view model: it records which page the result came
 * from and replaces the pending items with the returned data. Any other status is ignored.
 */
package app.collectors;

import com.quanebex.core.model.api.ApiStatus;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageLoadCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int pageIndex;

    public final MarketplaceViewModel viewModel;

    public PageLoadCollector(MarketplaceViewModel viewModel, int pageIndex) {
        this.pageIndex = pageIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        if (result instanceof ApiStatus.Success) {
            this.viewModel.setSelectedIndex(pageIndex);
            // Clearing first means the list holds only this page's items, not earlier pages as
            // well.
            this.viewModel.getPendingItems().clear();
            this.viewModel.getPendingItems().addAll((Collection) ((ApiStatus.Success) result).getData());
        }
        return Unit.INSTANCE;
    }
}
