package app.product.ui

/**
 * An event of the product screen.
 */
sealed class ProductEvent
