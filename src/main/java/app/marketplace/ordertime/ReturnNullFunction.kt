/*
 * One shared function object that ignores its argument and always returns null.
 */
package app.marketplace.ordertime

object ReturnNullFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
