package v4

import orders.OrderViewModel

/** Kind 1: the order screen's finish action for order [orderNumber]. */
class e_2(
    private val viewModel: OrderViewModel,
    private val orderNumber: Int,
    private val onFinish: Function0<*>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        onFinish.invoke()
    }
}
