/*
 * Copies isAdded() from the DataSource into productState, then makes a StateSetter on productState
 * the source's onChange. Only these two steps have effects; the casts in between can still throw
 * if a state holds another type.
 */
package app.product.flow

import app.cart.DataSource

import app.map.events.StateSetter

import com.quanebex.core.model.marketplace.ProductType

class StateSyncCoroutine(
    val dataSource: DataSource,
    val productState: W.f0,
    val typeState: W.f0,
    val enabledState: W.f0,
) : suspend (Aa.C_2) -> Unit {
    override suspend fun invoke(scope: Aa.C_2) {
        val source = dataSource
        productState.value = source.isAdded()
        // The results of these reads are not used.
        (typeState.value as ProductType).serviceId
        (typeState.value as ProductType).quantity
        source.product.storeId
        enabledState.value as Boolean
        productState.value as Boolean
        // This runs after the first copy, so the state starts from isAdded() before the callback
        // is installed.
        source.onChange = StateSetter(productState, 4)
    }
}
