/*
 * Sets the model's callback to a SelectionCallback bound to resultState; invoke contains no
 * suspension point itself.
 */
package app.product.ui

import androidx.compose.runtime.MutableState
import app.cart.DataSource
import app.payment.ui.SelectionCallback

class ProductFlowSetup(val model: DataSource, val resultState: MutableState<*>) {
    suspend operator fun invoke() {
        model.callback = SelectionCallback(resultState, 7)
    }
}
