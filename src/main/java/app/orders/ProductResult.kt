package app.orders

/**
 * What loading one product gives: [ProductSuccess] with the product, or a [FailureState].
 */
sealed class ProductResult
