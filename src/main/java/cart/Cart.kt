package cart

/** The marketplace's cart, under the name its footer uses. */
typealias Cart = app.cart.CartManager
