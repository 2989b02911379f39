package store.ui

/**
 * An event of the store screen.
 */
sealed class StoreEvent
