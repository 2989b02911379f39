/*
 * Click handler for one tab. It reads the tab's OrderStep from its filter item, prepares the order
 * manager, reloads paged products when that step is PRODUCTS, and then stores the step as the
 * selected tab in shared Compose state. The captured category id and query go only to the product
 * reload.
 */
package app.market.ui;

import androidx.compose.runtime.MutableState;

import app.cart.OrderStep;
import app.cart.OrderManager;

import app.collectors.MarketplaceViewModel;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final Filter $item;
    public final OrderManager $viewModel;
    public final String $query;
    public final int $categoryId;
    public final MarketplaceViewModel $domainLayer;
    public final MutableState $selectedTab$delegate;

    public TabClickListener(final Filter $item, final OrderManager $viewModel, final MarketplaceViewModel $domainLayer, final int $categoryId, final String $query, final MutableState $selectedTab$delegate) {
        this.$item = $item;
        this.$viewModel = $viewModel;
        this.$domainLayer = $domainLayer;
        this.$categoryId = $categoryId;
        this.$query = $query;
        this.$selectedTab$delegate = $selectedTab$delegate;
    }

    @Override
    public final void onClick(final View view) {
        final OrderStep tab = this.$item.getFilter();
        final String string = this.$query;
        // Runs on every click, whichever tab is chosen, and before any reload.
        this.$viewModel.prepare(true, true);
        // Only the PRODUCTS tab starts a reload, using the captured category and query with the
        // remaining arguments null or false.
        if (tab == OrderStep.PRODUCTS) {
            this.$domainLayer.loadPagedProducts(this.$categoryId, null, string, null, false);
        }
        // Selection is updated last, after the reload has been started, so anything reading the
        // state sees the new tab only once loading is under way.
        this.$selectedTab$delegate.setValue(tab);
    }
}
