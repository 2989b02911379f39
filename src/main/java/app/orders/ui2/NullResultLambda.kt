/*
 * Function object whose invoke returns null for every argument, null included.
 */
package app.orders.ui2

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
