package app.ui.actions

import com.quanebex.gasable.devices.fragments.DeviceListFragment

/**
 * An action run later, chosen by [kind]: 5 ends the pull-to-refresh of the device list once the
 * loaded sensors are shown; 18 hands the location picker's location ([argument]) to its callback.
 */
class DeferredAction(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> (target as DeviceListFragment).binding.refreshLayout.isRefreshing = false
            18 -> @Suppress("UNCHECKED_CAST") (target as (Any?) -> Unit).invoke(argument)
        }
    }
}
