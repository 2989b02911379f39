package app.ui.actions

import com.quanebex.gasable.devices.fragments.DeviceListFragment

/**
 * An action run later, chosen by [kind]: 5 ends the pull-to-refresh of the device list once the
 * loaded sensors are shown.
 */
class DeferredAction(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> (target as DeviceListFragment).binding.refreshLayout.isRefreshing = false
        }
    }
}
