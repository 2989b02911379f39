/*
 * Observer for the recurring order menu, where mode selects how the value is cast. Mode 0 handles
 * a Message: it clears the events value, hides loading, and then either marks a reload pending and
 * reports a null result to the transition dialog (type 1) or shows the message. Any other mode
 * binds a RecurringOrder to the two switches and wires the close, cancel and switch listeners with
 * that order.
 */
package app.order.callbacks

import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.util.Message
import kotlin.jvm.functions.Function1

class RecurringOrderObserver(
    val fragment: RecurringOrderMenuDialog,
    val mode: Int // 0 for Message events, any other value for RecurringOrder data
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> { // Handling the Message events
                // A null or missing message returns before touching the fragment, so resetting
                // events to null below leaves nothing to handle.
                val it = value as Message? ?: return
                with(fragment) {
                    viewModel.events.value = null
                    baseActivity.hideLoading()
                    if (it.type == 1) {
                        viewModel.pendingReload = true
                        baseActivity.transitionDialog?.onResult(null)
                    } else {
                        baseActivity.showMessage(it)
                    }
                }
            }
            else -> { // Handling the RecurringOrder data
                val order = value as RecurringOrder?
                with(fragment) {
                    baseActivity.hideLoading()
                    // Loading is hidden even when no order arrives. In that case the bindings are
                    // left unchanged.
                    if (order == null) return
                    binding.apply {
                        // The switches show the order's isPause and isRemind, then listeners are
                        // attached that hold this same order instance.
                        recurringHoldSwitch.isChecked = order.isPause
                        reminderSwitch.isChecked = order.isRemind
                        // 1. Close Button
                        ivClose.setOnClickListener(ActionClickListener(fragment, 0))

                        // 2. Cancel Recurring Order
                        btnCancelOrder.setOnClickListener(CancelRecurringOrderListener(0, fragment, order))

                        // 3. Recurring Hold Switch
                        recurringHoldSwitch.setOnCheckedChangeListener(
                            RecurringOrderSwitchListener(0, fragment, order)
                        )

                        // 4. Reminder Switch
                        reminderSwitch.setOnCheckedChangeListener(
                            RecurringOrderSwitchListener(1, fragment, order)
                        )
                    }
                }
            }
        }
    }
}
