/*
 * Handles device-approval results by kind and skips null results. Kind 0 replaces the fragment's
 * sensor list with the pending sensors and redraws it. Any other kind takes an approval result and
 * reloads the pending sensors.
 */
package app.devices

import com.quanebex.core.model.devices.Sensor
import com.quanebex.gasable.devices.fragments.DeviceApproveFragment

class DeviceApproveCallback(
    private val fragment: DeviceApproveFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val result = arg as List<Sensor>?
                if (result != null) {
                    fragment.getViewModel().pendingSensors.setValue(null)
                    fragment.hideProgress()
                    fragment.sensors.clear()
                    fragment.sensors.addAll(result)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                (arg as Boolean?)?.let {
                    fragment.getViewModel().sensorList.setValue(null)
                    fragment.getViewModel().loadPendingSensors(fragment.userId)

                    fragment.logEvent("approved_device")
                }
            }
        }
    }
}
