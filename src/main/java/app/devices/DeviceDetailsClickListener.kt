/*
 * Handles clicks on the device details screen, with kind choosing the action. Kinds 0 and 3
 * validate the form and send a create or edit request built from the fragment's sensor, handing
 * the response to DeviceResponseCallback. Kinds 1 and 2 open pick lists whose choices go back
 * through DeviceDetailsCallback. Any other kind asks to remove the sensor.
 */
package app.devices

import android.view.View
import app.dialog.SearchListDialog
import app.orders.DeviceResponseCallback
import app.util.toMap
import com.quanebex.core.model.devices.CreateSensorRequest
import com.quanebex.core.model.devices.EditSensorRequest
import com.quanebex.core.model.util.Item
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.DeviceDetailsFragment

class DeviceDetailsClickListener(
    private val fragment: DeviceDetailsFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> if (fragment.validate()){
                fragment.showButtonLoading(fragment.binding.deviceNext)
                val viewModel = fragment.getViewModel()
                val sensor = fragment.sensor
                val repository = viewModel.repository
                val request = CreateSensorRequest(sensor.productId, sensor.name, sensor.criticalLevel)
                // The request is sent only when the API call is non-null; the button's loading
                // state is shown before that either way.
                repository.retrofit.getApiV2().createSensor(request.toMap())?.enqueue(DeviceResponseCallback(repository, 0))
            }
            1 -> {
                val currentLevel = fragment.sensor.criticalLevelInt
                val items = ArrayList<Item>()
                // Builds five choices, 10 % to 50 %. An item is preselected when it equals the
                // current level, so a level of 30 marks the third item.
                for (i in 10..50 step 10) {
                    items.add(Item(label = "$i %", img = "", selected = currentLevel == i , id = "$i"))
                }
                // For a new sensor the first item, 10 %, is marked regardless of the current
                // level.
                if (!fragment.isEdit) items[0].selected = true
                // The picked item's id, such as "20", goes to DeviceDetailsCallback kind 0.
                SearchListDialog(
                    fragment.requireContext(),
                    ArrayList<Any>(items),
                    fragment.getString(R.string.sensor_critical_level),
                    true,
                    false,
                    style = 0,
                    onSelect = { DeviceDetailsCallback(fragment, 0)((it as Item).id) }
                ).show()
            }
            2 -> {
                // With no products yet, a tap only starts loading them, and the picker opens on a
                // later tap.
                if (fragment.products.isEmpty())
                    fragment.loadProducts()
                else
                    if (fragment.products.isNotEmpty()) {
                        val items = fragment.products.map {item ->
                            Item(label = item.title, img = item.img, selected = item.productId == fragment.sensor.productId , id = item.productId)
                        }
                        // The picker opens only while the fragment has a context; the chosen
                        // product id goes to the callback's default branch.
                        fragment.context?.let { context ->
                            SearchListDialog(
                                context,
                                ArrayList<Any>(items),
                                fragment.getString(R.string.sensor_products_search),
                                false,
                                true,
                                style = 0,
                                onSelect = { DeviceDetailsCallback(fragment, 5)((it as Item).id) }
                            ).show()
                        }

                    }
            }
            3 -> if (fragment.validate()){
                val viewModel = fragment.getViewModel()
                val sensor = fragment.sensor
                val repository = viewModel.repository
                val request = EditSensorRequest(sensor.productId, sensor.name, sensor.id, sensor.status, sensor.criticalLevel)
                repository.retrofit.getApiV2().editSensor(request.toMap())?.enqueue(DeviceResponseCallback(repository, 1))
            }
            else -> {
                fragment.showRemoveSensorDialog(fragment.sensor.id)
            }
        }
    }
}
