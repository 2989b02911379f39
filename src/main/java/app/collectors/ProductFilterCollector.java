/*
 * Replaces the view model's product list with the products from a successful result, dropping any
 * whose types are empty. Other statuses leave the list unchanged.
 */
package app.collectors;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.marketplace.Product2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProductFilterCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final MarketplaceViewModel viewModel;

    public ProductFilterCollector(MarketplaceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        if (result instanceof ApiStatus.Success) {
            Iterable data = (Iterable) ((ApiStatus.Success) result).getData();
            // Keep only products that have at least one type
            ArrayList filtered = new ArrayList();
            for (Object next : data) {
                // For example, products with types [a], [] and [b, c] keep only the first and
                // third.
                if (!((Product2) next).getTypes().isEmpty()) {
                    filtered.add(next);
                }
            }
            // The list is cleared only after filtering ends, so a ClassCastException on a
            // non-Product2 element leaves the old list intact.
            this.viewModel.productList.clear();
            this.viewModel.productList.addAll(filtered);
        }
        return Unit.INSTANCE;
    }
}
