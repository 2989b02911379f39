/*
 * Buy is a StoreAction that carries only the Store it refers to.
 */
package app.store.card

import com.quanebex.core.model.orders.Store

data class Buy(
    @JvmField val store: Store,
) : StoreAction()
