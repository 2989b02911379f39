package app.market.ui;

import compose.MutableState;

import app.cart.MarketTab;
import app.cart.OrderManager;

import app.collectors.MarketplaceViewModel;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final TabItem $item;
    public final OrderManager $viewModel;
    public final String $query;
    public final int $categoryId;
    public final MarketplaceViewModel $domainLayer;
    public final MutableState $selectedTab$delegate;

    public TabClickListener(final TabItem $item, final OrderManager $viewModel, final MarketplaceViewModel $domainLayer, final int $categoryId, final String $query, final MutableState $selectedTab$delegate) {
        this.$item = $item;
        this.$viewModel = $viewModel;
        this.$domainLayer = $domainLayer;
        this.$categoryId = $categoryId;
        this.$query = $query;
        this.$selectedTab$delegate = $selectedTab$delegate;
    }

    @Override
    public final void onClick(final View view) {
        // The item must be a PageEvents, or the cast throws.
        final MarketTab tab = ((PageEvents)this.$item).tab;
        final String string = this.$query;
        // The refresh runs on every click, before any product load.
        this.$viewModel.refresh(true, true);
        // Only the products tab starts a paged load, using the captured category and query.
        if (tab == MarketTab.PRODUCTS) {
            MarketplaceViewModel.loadPagedProducts$default(this.$domainLayer, this.$categoryId, null, string, null, false, 26);
        }
        // The tab is selected after loading has been started.
        this.$selectedTab$delegate.setValue(tab);
    }
}
