/*
 * Applies sensor-list results to the device list screen by kind and skips null results. Kind 0
 * takes a Boolean result and reloads the list on true. Kind 1 shows an error message, and other
 * kinds replace the shown sensors with a loaded list.
 */
package app.devices

import androidx.work.s_2
import app.tasks.ActionTask
import app.ui.actions.DeferredAction
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.devices.fragments.DeviceListFragment
import com.facebook.shimmer.ShimmerFrameLayout

class DeviceListCallback(
    private val fragment: DeviceListFragment,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val result = arg as Boolean?
                if (result != null) {
                    fragment.getViewModel().sensorList.setValue(null)
                    fragment.hideProgress()

                    // A false result only clears the list value and hides progress.
                    if (result) {
                        fragment.loadSensors(true)
                    }
                }
            }
            1 -> {
                val result = arg as Message?
                if (result != null) {
                    fragment.hideProgress()
                    fragment.getViewModel().sensorError.setValue(null)
                    fragment.showMessage(result)
                }
            }
            else -> {
                val result = arg as List<Sensor>?
                if (result != null) {
                    fragment.sensors.clear()
                    fragment.sensors.addAll(result)

                    // When a shimmer state exists, a deferred action carrying the list is posted
                    // on the shimmer layout to run after 1000 ms, while the adapter is redrawn at
                    // once.
                    fragment.shimmerState?.let{ shimmerState ->
                        val doneAction = DeferredAction(5, fragment, result)
                        ((shimmerState.b_4 as s_2).b_4 as ShimmerFrameLayout).postDelayed(ActionTask(27, shimmerState, doneAction), 1000)
                    }
                    fragment.sensorsAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
