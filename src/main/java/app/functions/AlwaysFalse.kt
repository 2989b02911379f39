/*
 * Shared function object whose every invocation returns false.
 */
package app.functions

// Singleton
object AlwaysFalse : () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
