package app.store.card

/**
 * What the store card asks for: buy from, call or get directions to its store (Buy, Call,
 * Directions), or close the card (CloseAction).
 */
sealed class StoreAction
