package app.store.view

import com.quanebex.core.model.orders.Day

/**
 * The callbacks of a day chip, by kind: 1 tells whether [day] is the selected day [first]; 2
 * hands [day] to the selection callback [first].
 */
@Suppress("UNCHECKED_CAST")
class StoreLambda<R>(private val kind: Int, private val first: Any?, private val day: Any?) : () -> R {
    override fun invoke(): R = when (kind) {
        1 -> (first as Day?) == day as Day
        else -> (first as (Day) -> Unit).invoke(day as Day)
    } as R
}
