package app.orders

/**
 * A product load that failed; [MessageErrorState] carries its message.
 */
open class FailureState : ProductResult()
