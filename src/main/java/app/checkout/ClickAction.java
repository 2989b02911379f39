/*
 * Click listener that opens order details through OrderNavigation.navigateToOrderDetails, using
 * the order manager and navigator it holds.
 */
package app.checkout;

import android.view.View;

import app.cart.OrderManager;
import androidx.navigation.NavHostController;

public final class ClickAction implements View.OnClickListener {
    public final int variant;
    public final OrderManager orderManager;
    public final NavHostController navigator;

    public ClickAction(OrderManager orderManager, NavHostController navigator, int variant) {
        this.variant = variant;
        this.orderManager = orderManager;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        // Variants 0 and 1, and every other value, make the same call, so the value of variant
        // does not change what a click does.
        switch (variant) {
            case 0:
                OrderNavigation.INSTANCE.navigateToOrderDetails(orderManager, navigator);
                return;
            case 1:
                OrderNavigation.INSTANCE.navigateToOrderDetails(orderManager, navigator);
                return;
            default:
                OrderNavigation.INSTANCE.navigateToOrderDetails(orderManager, navigator);
                return;
        }
    }
}
