/*
 * Shared function object that ignores its argument and always returns null.
 */
package app.store.view

object NullResultLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
