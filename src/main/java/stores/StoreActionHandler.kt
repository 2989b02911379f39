package stores

import app.store.card.Buy
import app.store.card.Call
import app.store.card.Directions
import com.quanebex.core.model.orders.Store

/** A store's button: hands [onAction] what it asks for the store, by [kind]: 0 buy from it, 1 call it, 2 the directions to it. */
class StoreActionHandler(private val onAction: Function1<*, *>, private val store: Store, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any) -> Any?).invoke(
            when (kind) {
                0 -> Buy(store)
                1 -> Call(store)
                else -> Directions(store)
            }
        )
    }
}
