package app.values

/**
 * Something that hands out a value on request; [app.hilt.ActionThunk] calls it for the kinds it
 * does not handle itself.
 */
interface ValueProvider {
    fun provide(): Any?
}
