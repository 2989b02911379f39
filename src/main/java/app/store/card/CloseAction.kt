package app.store.card

/**
 * The store card is closed.
 */
object CloseAction : StoreAction()
