package app.product.ui

/**
 * An event of the product screen.
 */
sealed class ProductEvent {
    /** Back from the product screen. */
    data object OnBack : ProductEvent()

    /** On to the order's confirmation. */
    data object OnContinue : ProductEvent()
}
