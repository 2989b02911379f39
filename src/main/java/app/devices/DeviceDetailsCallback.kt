/*
 * Applies results to the device details screen, with kind choosing how the argument is read. Kind
 * 0 takes a chosen critical level, 1 a loaded sensor to show, 2 an edit result, 3 a newly created
 * sensor and 4 the product list. Any other kind takes a product id picked from that list. Several
 * branches reset a view-model value to null after reading it and hide the progress indicator.
 */
package app.devices

import app.nav.NavAction
import app.order.invoice.findNavController
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.devices.SensorProduct
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.DeviceDetailsFragment
import imaging.ImageLoader

class DeviceDetailsCallback(
    private val fragment: DeviceDetailsFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The argument is the chosen item id, such as "30", which is shown as "30 %" and
                // stored as the sensor's critical level text.
                fragment.binding.criticalLevelValue.setText("$arg %")
                fragment.sensor.criticalLevel = arg.toString()
            }
            1 -> {
                val result = arg as Sensor?
                if (result != null) {
                    fragment.getViewModel().sensorEvent.setValue(null)
                    fragment.hideProgress()
                    fragment.sensor = result

                    result.toString()

                    fragment.binding.deviceNameInput.setText(result.name)
                    fragment.binding.criticalLevelValue.setText(result.criticalLevel.toString() + "%")
                    fragment.binding.statusText.setText(" " + result.status.toString() + " ")
                    fragment.binding.firmwareVersion.setText(" " + result.firmwareVersion.toString() + " ")

                    // Replaces the raw status that was just set with a localized label for codes
                    // "0" to "5"; any other status shows empty text.
                    fragment.binding.statusText.setText(when (result.status) {
                        "0" -> fragment.getString(R.string.sensor_status_new)
                        "1" -> fragment.getString(R.string.sensor_status_pending)
                        "2" -> fragment.getString(R.string.sensor_status_approved)
                        "3" -> fragment.getString(R.string.sensor_status_authorized)
                        "4" -> fragment.getString(R.string.sensor_status_disabled)
                        "5" -> fragment.getString(R.string.sensor_status_rejected)
                        else -> ""
                    })

                    fragment.binding.weightTargetsText.setText(" " + result.weightTargetList + " ")
                    fragment.binding.productName.setText(result.productName)
                    ImageLoader.getInstance().load(result.productImage).placeholder(R.drawable.logo).into(fragment.binding.productImage)

                }
            }
            2 -> {
                val result = arg as Boolean?
                if (result != null) {
                    fragment.hideProgress()
                    fragment.getViewModel().doneEvent.setValue(null)

                    // Only a successful edit leaves the screen; false just clears the done value
                    // and stays.
                    if (result){
                        fragment.getViewModel().successEvent.setValue(null)
                        findNavController(fragment).navigateUp()
                    }
                }
            }
            3 -> {
                (arg as Sensor?)?.let {
                    // Kept as the sensor being set up, for the Wi-Fi step.
                    fragment.getViewModel().sensorEvent.setValue(it)
                    fragment.getViewModel().successEvent.setValue(null)
                    fragment.hideProgress()
                    findNavController(fragment).navigate(NavAction(R.id.action_deviceDetailsFragment_to_deviceBlinkingFragment))
                    fragment.logEvent("created_device")
                }
            }
            4 -> {
                val result = arg as List<SensorProduct>?
                if (result != null) fragment.hideProgress()
                if (result != null && result.isNotEmpty()) {
                    fragment.products.clear()
                    fragment.products.addAll(result)
                    // When creating rather than editing, the first product becomes the default
                    // choice.
                    if (!fragment.isEdit)
                        fragment.bindProduct(result[0])
                }
            }
            else -> {
                val productId = arg.toString()
                // The id comes from the product picker; findLast takes the last product with that
                // id, and with no match the !! throws.
                val product = fragment.products.findLast { we -> we.productId == productId }
                fragment.bindProduct(product!!)
            }
        }
    }
}
