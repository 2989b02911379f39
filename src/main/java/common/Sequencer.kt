package common

import androidx.navigation.PopUpToBuilder
import com.quanebex.core.model.orders.Store

/**
 * A one-argument lambda shared by several screens; [kind] picks its body: 13 gives a store's list
 * key (its id), 14 keeps the state of the screens popped by a navigation (popUpTo { saveState }).
 */
class Sequencer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            13 -> (p1 as Store).id
            else -> {
                (p1 as PopUpToBuilder).saveState = true
                Unit
            }
        }
    }
}
