/*
 * Callback that reads the order id from a Success status holding a Confirmation. It then routes
 * with that id through OrderNavigation.navigateByOrderType, using the held order manager and
 * navigator. Both variant branches run the same steps.
 */
package app.checkout;

import com.quanebex.core.model.api.ApiStatus;
import com.quanebex.core.model.orders.Confirmation;

import app.cart.OrderManager;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmationAction implements Function0 {
    public final int variant;
    public final ApiStatus status;
    public final OrderManager orderManager;
    public final NavHostController navigator;

    public ConfirmationAction(ApiStatus status, OrderManager orderManager, NavHostController navigator, int variant) {
        this.variant = variant;
        this.status = status;
        this.orderManager = orderManager;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The status must be a Success whose data is a Confirmation. Any other status
                // makes the cast throw ClassCastException when the callback runs, not when it is
                // built.
                String orderId = ((Confirmation) ((ApiStatus.Success) status).getData()).getOrderId();
                OrderNavigation.INSTANCE.navigateByOrderType(orderManager, navigator, orderId);
                return Unit.INSTANCE;
            }
            default: {
                String orderId = ((Confirmation) ((ApiStatus.Success) status).getData()).getOrderId();
                OrderNavigation.INSTANCE.navigateByOrderType(orderManager, navigator, orderId);
                return Unit.INSTANCE;
            }
        }
    }
}
