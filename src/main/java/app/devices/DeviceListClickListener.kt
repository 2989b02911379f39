/*
 * Navigates from the device list by kind: kind 0 opens device details with the sensor-details
 * title and false as its flag, and any other kind opens the device approval screen.
 */
package app.devices

import android.view.View
import app.nav.NavAction
import app.order.invoice.findNavController
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.DeviceListFragment

class DeviceListClickListener(
    private val fragment: DeviceListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> findNavController(fragment).navigate(
                DeviceDetailsArgs(fragment.getString(R.string.sensor_details), false)
            )
            else -> findNavController(fragment).navigate(NavAction(R.id.action_DeviceListFragment_to_devicesApprovalFragment))
        }
    }
}
