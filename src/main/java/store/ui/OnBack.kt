package store.ui

/**
 * Event asking the store screen to close.
 */
object OnBack : StoreEvent()
