package app.order.callbacks

import app.orders.ui.OrderViewModel

/**
 * Runs when the recurring order menu closes: [kind] 1 reloads the recurring orders when a change
 * made from the menu is waiting for it.
 */
class DismissCallback(private val viewModel: OrderViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1 && viewModel.pendingReload) {
            viewModel.reloadSecondary()
        }
    }
}
