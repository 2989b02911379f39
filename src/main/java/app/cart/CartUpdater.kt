package app.cart

/**
 * Told when the cart changes: [update] gets the cart's new contents, or null once it is emptied.
 */
fun interface CartUpdater {
    fun update(cart: Any?)
}
