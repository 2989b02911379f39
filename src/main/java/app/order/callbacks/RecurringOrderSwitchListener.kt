/*
 * Writes a switch toggle into the recurring order and sends it for update. Kind 0 sets status, and
 * any other kind sets remindStatus, each to "0" when checked and "1" when unchecked. The order is
 * changed in place, so every holder of that instance sees the new value. Loading is shown after
 * updateRecurringOrder is called with the fragment's menuShown and menuPending values.
 */
package app.order.callbacks

import android.widget.CompoundButton
import com.quanebex.core.model.orders.RecurringOrder

class RecurringOrderSwitchListener(
    val kind: Int,
    val fragment: RecurringOrderMenuDialog,
    val order: RecurringOrder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> { // Trigger when Recurring Hold status is updated
                val value = if (isChecked) "0" else "1"
                order.apply {
                    status = value
                }.also {
                    with(fragment) {
                        viewModel.updateRecurringOrder(it, menuShown, menuPending)
                        baseActivity.showLoading()
                    }
                }
            }
            else -> { // Trigger when Reminder status is updated
                val value = if (isChecked) "0" else "1"
                order.apply {
                    remindStatus = value
                }.also {
                    with(fragment) {
                        viewModel.updateRecurringOrder(it, menuShown, menuPending)
                        baseActivity.showLoading()
                    }
                }
            }
        }
    }
}
