package app.orders

/**
 * A result of a product request: [ProductListState] or [ErrorState].
 */
sealed class ResultState
