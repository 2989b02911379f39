/*
 * Function taking a Composer and an Integer that redraws a whole screen from a captured navigator
 * and MarketplaceViewModel. The constructor's on and state parameters become navigator and
 * viewModel.
 */
package app.marketplace.ordertime;

import app.orders.recurring.PromoScreenKt;
import app.order.compose.OrderUiHelpers;
import androidx.navigation.NavHostController;
import app.collectors.MarketplaceViewModel;

import compose.CollectionFactory;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 shows the order time screen, 1 the promo screen and any other the order status dialog, all
 * with the same navigator and view model.
 */
public final class ScreenContentLambda implements Function2 {

    public final int kind;
    public final NavHostController navigator;
    public final MarketplaceViewModel viewModel;
    /**
     * Saved flags. Each branch sets bit 0 and passes the result through updateChangedFlags, so 4
     * becomes 5.
     */
    public final int changed;

    public ScreenContentLambda(NavHostController on, MarketplaceViewModel state, int changed, int kind) {
        this.kind = kind;
        navigator = on;
        viewModel = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        Composer composer = (Composer) o;
        ((Integer) p).intValue();

        // The Integer argument is cast but not used; only kind and the captured values decide what
        // is drawn.
        switch (kind) {
            case 0:
                int updated = CollectionFactory.updateChangedFlags(1 | changed);
                OrderScreenUtils.INSTANCE.OrderScreen(navigator, viewModel, composer, updated);
                return Unit.INSTANCE;
            case 1:
                updated = CollectionFactory.updateChangedFlags(1 | changed);
                PromoScreenKt.PromoScreen(navigator, viewModel, composer, updated);
                return Unit.INSTANCE;
            default:
                updated = CollectionFactory.updateChangedFlags(1 | changed);
                OrderUiHelpers.orderStatusDialog(navigator, viewModel, composer, updated);
                return Unit.INSTANCE;
        }
    }
}
