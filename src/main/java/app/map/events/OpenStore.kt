/*
 * Event carrying a Store; MapEventHandler kind 0 writes it into its selection state.
 */
package app.map.events

import com.quanebex.core.model.orders.Store

data class OpenStore(val store: Store) : LogoutCoroutine()
