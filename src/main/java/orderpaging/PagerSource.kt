package orderpaging

import androidx.paging.PagingSource
import app.hilt.ActionThunk
import app.orders.RecurringOrderViewModel
import com.quanebex.core.model.orders.Order

/**
 * Paging source factory of the order history: each call builds a new source through [ActionThunk]
 * with the same [kind].
 */
class PagerSource(private val repository: RecurringOrderViewModel, private val kind: Int) :
    () -> PagingSource<Int, Order> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, Order> = ActionThunk(repository, kind).invoke() as PagingSource<Int, Order>
}
