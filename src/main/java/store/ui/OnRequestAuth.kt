package store.ui

/**
 * Event asking to go on with the store order, which leads a guest through sign-in.
 */
object OnRequestAuth : StoreEvent()
