/*
 * Event carrying a PowerSource; MapEventHandler kind 0 writes it into its secondarySelection.
 */
package app.map.events

import com.quanebex.core.model.marketplace.PowerSource

data class OpenCharger(val charger: PowerSource) : LogoutCoroutine()
