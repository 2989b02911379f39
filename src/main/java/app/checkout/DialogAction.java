/*
 * Callback that either opens order details or leaves the current screen, depending on variant.
 */
package app.checkout;

import app.cart.OrderManager;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
    public final int variant;
    public final OrderManager orderManager;
    public final NavHostController navigator;

    public DialogAction(OrderManager orderManager, NavHostController navigator, int variant) {
        this.variant = variant;
        this.orderManager = orderManager;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 all call navigateToOrderDetails. Any other value runs
        // orderManager.prepare(true, true) and then pops the back stack.
        switch (this.variant) {
            case 0:
                OrderNavigation.INSTANCE.navigateToOrderDetails(orderManager, navigator);
                return Unit.INSTANCE;
            case 1:
                OrderNavigation.INSTANCE.navigateToOrderDetails(orderManager, navigator);
                return Unit.INSTANCE;
            case 2:
                OrderNavigation.INSTANCE.navigateToOrderDetails(orderManager, navigator);
                return Unit.INSTANCE;
            default:
                // prepare runs before popBackStack, so the order manager is prepared before the
                // previous destination becomes current.
                orderManager.prepare(true, true);
                navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
