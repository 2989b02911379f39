package app.checkout;

import android.view.View;

import app.cart.OrderManager;
import app.nav.Navigator;

/**
 * Every variant closes the screen the same way; the variant value does not change the outcome.
 */
public final class ClickAction implements View.OnClickListener {
    public final int variant;
    public final OrderManager orderManager;
    public final Navigator navigator;

    public ClickAction(OrderManager orderManager, Navigator navigator, int variant) {
        this.variant = variant;
        this.orderManager = orderManager;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                OrderNavigation.closeScreen(orderManager, navigator);
                return;
            case 1:
                OrderNavigation.closeScreen(orderManager, navigator);
                return;
            default:
                OrderNavigation.closeScreen(orderManager, navigator);
                return;
        }
    }
}
