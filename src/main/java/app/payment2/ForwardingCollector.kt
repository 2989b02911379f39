package app.payment2

import Da.w_2
import Da.y_2
import S.b_2
import kotlinx.coroutines.flow.FlowCollector
import q2.C0_2
import q2.J_2
import q2.K_2
import q2.L_2

/**
 * Passes values on to the downstream collector; [kind] selects how a value is handled first.
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {

    /**
     * Kinds 0 to 3, passed by the order, confirmation, call and card actions, take the else branch
     * and forward unchanged.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                // Rebuilds the value around its wrapped flow before passing it on
                val layer = value as L_2
                val started = y_2(J_2(layer, null), layer.b.f)
                val completed = w_2(started, K_2(layer, null))
                val source = layer.a
                downstream.emit(C0_2(completed, source.b, source.c, b_2(layer, 29)))
            }
            5 -> {
                // Only the non-null second part of a pair is passed on
                val second = (value as Pair<*, *>).second
                // The cast throws unless kind 5 receives a Pair; a null second part emits nothing.
                if (second != null) {
                    downstream.emit(second)
                }
            }
            else -> downstream.emit(value)
        }
    }
}
