package app.util.collections

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * mode 0 wraps a map in [SavedStates]; mode 1 returns its argument unchanged.
 */
class MapWrapLambda(arity: Int, val mode: Int)
    : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        val wrapInstance       = MapWrapLambda(1, 0)
        val identityInstance   = MapWrapLambda(1, 1)
    }

    override fun invoke(p1: Any?): Any? = when (mode) {
        // Any argument that is not a MutableMap fails with a ClassCastException.
        0    -> SavedStates(p1 as MutableMap<*, *>)
        else -> p1
    }
}
