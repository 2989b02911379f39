package orders

import com.quanebex.core.model.location.Target
import com.quanebex.core.model.orders.Order

/**
 * The screen a MapController serves: the order being tracked, refreshed before the controller
 * subscribes to its driver, and where the picked map target and its address are reported.
 */
interface PageEvents {
    val order: Order?

    /** Reloads [order] from the screen's current state. */
    fun refresh()

    /** The map's camera settled on [target] (location picking only). */
    fun onTargetChanged(target: Target) {}

    /** The address of the last target was resolved (location picking only). */
    fun onAddressChanged(address: String) {}
}
