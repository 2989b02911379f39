package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.launch

/** The recurring-order reminder's buttons: kind 0 confirms the order, any other kind opens it for editing. */
class RecurringOrderClickListener(
    private val activity: HomeActivity,
    private val order: RecurringOrder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.lifecycleScope.launch { orderLoadCoroutine(activity, order.orderId) }
            else -> activity.homeViewModel.selectedStore.value = EditRecurringOrderRoute(order.orderId)
        }
    }
}
