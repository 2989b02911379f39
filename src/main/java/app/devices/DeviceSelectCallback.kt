/*
 * Handles Wi-Fi results on the device selection screen by kind. Kind 2 rebuilds the device list
 * from a scan and shows it. Kind 1 opens the QR scan dialog on true, and every other kind,
 * including 3, connects to the given network name.
 */
package app.devices

import android.net.wifi.ScanResult
import app.payment.ItemAdapter
import com.quanebex.gasable.devices.fragments.DeviceSelectFragment

class DeviceSelectCallback(
    private val fragment: DeviceSelectFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> fragment.networkHelper.connect(arg as String)
            1 -> {
                if (arg as Boolean) {
                    fragment.showQrScanDialog()
                }
            }
            2 -> {
                val result = arg as List<ScanResult>
                result.size
                fragment.binding.setVisible(false)
                fragment.devices.clear()
                result.forEach {
                    // Keeps only networks whose SSID contains "gasable", ignoring case; tapping
                    // one comes back as kind 3.
                    if (it.SSID.contains("gasable", true)) {
                        fragment.devices.add(it.SSID)
                    }
                }
                val adapter = ItemAdapter(
                    fragment.devices,
                    DeviceSelectCallback(fragment, 3)
                )
                fragment.binding.messageList.adapter = adapter
            }
            else -> fragment.networkHelper.connect(arg as String)
        }
    }
}
