package app.checkout

import app.cart.OrderManager

/**
 * The order a guest was putting together when the time screen sent them to sign in, kept so it
 * can be confirmed once they are signed in.
 */
var guestOrderManager: OrderManager? = null
