/*
 * Callback that passes its captured checkout state to OrderNavigation.onConfirmLoaded and
 * afterwards calls updateSelection on the marketplace view model. That state is the cart manager,
 * state list, order manager, scope, checkout view model, activity, loading and result states, area
 * id state and navigator.
 */
package app.checkout;

import app.cart.CartManager;
import app.cart.OrderManager;
import app.collectors.MarketplaceViewModel;
import androidx.navigation.NavController;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.quanebex.lib.components.base.BaseActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ResetAndRunAction implements Function0 {
    public final MarketplaceViewModel marketplaceViewModel;
    public final OrderManager orderManager;
    public final CartManager cartManager;
    public final SnapshotStateList stateList;
    public final CoroutineScope scope;
    public final OrderCheckoutViewModel checkoutViewModel;
    public final BaseActivity activity;
    public final MutableState loadingState;
    public final MutableState resultState;
    /**
     * The state object is passed on, not its current int, so onConfirmLoaded works with the live
     * value.
     */
    public final MutableIntState areaIdState;
    public final NavController navigator;

    public ResetAndRunAction(MarketplaceViewModel marketplaceViewModel,
                             OrderManager orderManager,
                             CartManager cartManager,
                             SnapshotStateList stateList,
                             CoroutineScope scope,
                             OrderCheckoutViewModel checkoutViewModel,
                             BaseActivity activity,
                             MutableState loadingState,
                             MutableState resultState,
                             MutableIntState areaIdState,
                             NavController navigator) {
        this.marketplaceViewModel = marketplaceViewModel;
        this.orderManager = orderManager;
        this.cartManager = cartManager;
        this.stateList = stateList;
        this.scope = scope;
        this.checkoutViewModel = checkoutViewModel;
        this.activity = activity;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.areaIdState = areaIdState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // The states are held as objects, so invoke sees their values at the moment it runs, not
        // the values from construction.
        OrderManager orderManager = this.orderManager;
        CoroutineScope scope = this.scope;
        MutableIntState areaIdState = this.areaIdState;
        NavController navigator = this.navigator;
        // onConfirmLoaded runs first. updateSelection runs only if that call returns normally, so
        // an exception there skips the marketplace update.
        OrderNavigation.onConfirmLoaded(cartManager, stateList, orderManager, scope, checkoutViewModel, activity,
                loadingState, resultState, areaIdState, navigator);
        marketplaceViewModel.updateSelection();
        return Unit.INSTANCE;
    }
}
