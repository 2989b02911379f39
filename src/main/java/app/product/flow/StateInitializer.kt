/*
 * Updates the price label once from the cart state, context, query and product and type flows. It
 * then stores on the draft a PriceLabelRefresher built from those same inputs plus the limit flow.
 * The label update runs first, so the refresher is set only after that call returns.
 */
package app.product.flow

import android.content.Context
import app.apk.OrderActionScreen
import W.f0
import app.cart.CartManager
import app.cart.DataSource

class StateInitializer(
    private val draft: DataSource,
    private val productState: CartManager,
    private val context: Context,
    private val query: String,
    private val productFlow: f0<*>,
    private val typeFlow: f0<*>,
    private val limitFlow: f0<*>,
) {
    suspend fun run() {
        OrderActionScreen.updatePriceLabel(productState, context, query, productFlow, typeFlow)
        draft.refreshAction = PriceLabelRefresher(productState, limitFlow, context, query, productFlow, typeFlow)
    }
}
