/*
 * Reads the ProductType held in productTypeState once, then passes a StateCollector built on
 * quantityState to the d method of its quantityFlow.
 */
package app.product.flow

import app.checkout.StateCollector
import Da.d

import com.quanebex.core.model.marketplace.ProductType

class QuantityCollectorCoroutine(
    val productTypeState: W.f0,
    val quantityState: W.f0,
) : suspend (Aa.C_2) -> Unit {
    override suspend fun invoke(scope: Aa.C_2) {
        val quantityFlow = (productTypeState.value as ProductType).quantityFlow
        (quantityFlow as Da.A0_2<*>).d(StateCollector(quantityState, 1))
    }
}
