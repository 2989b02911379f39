package app.checkout

import app.cart.OrderManager
import app.order.invoice.OrderViewUtils

/**
 * The order a guest was putting together when the time screen sent them to sign in, kept so it
 * can be confirmed once they are signed in: the home takes it up from OrderViewUtils.orderManager.
 */
var guestOrderManager: OrderManager?
    get() = OrderViewUtils.orderManager
    set(value) { OrderViewUtils.orderManager = value }
