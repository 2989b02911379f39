package app.order.callbacks

import com.quanebex.core.model.orders.RecurringOrder

/**
 * A tap on one of a recurring order's actions: hands [order] to [onChange]. [kind] is the slot the
 * compiled code gave this action (2 the location).
 */
class RecurringOrderCallback(
    private val onChange: Function1<*, *>,
    private val order: RecurringOrder,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as (Any?) -> Any?).invoke(order)
    }
}
