/*
 * Turns a chosen map target into a location lookup. Each call launches a coroutine that emits
 * Loading, then passes on every status from DetectLocationFlow for the target's coordinates. An
 * UpdateLocationCollector, built from this class's dependencies and the target, receives those
 * statuses. Because the class is a (Target) -> Unit, it can be passed wherever a target callback
 * is expected.
 */
package app.location2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.orders.DetectLocationFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.location.UserLocation
import com.quanebex.lib.components.base.BaseActivity
import slots.DualSlotState as MapViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class DetectLocationFunction(
    private val scope: CoroutineScope,
    private val viewModel: LocationViewModel,
    private val context: Context,
    private val activity: BaseActivity,
    private val onResult: (UserLocation?) -> Unit,
    private val locationState: MutableState<Boolean>,
    private val mapViewModel: MapViewState,
    private val onDismiss: () -> Unit
) : (Target) -> Unit {
    override fun invoke(it: Target) {

        scope.launch {

            // Loading comes first so the collector sets locationState to true before the lookup
            // starts. The flow is cold and runs only when collected below.
            flow<ApiStatus<Any?>> {
                emit(ApiStatus.Loading)

                // collect(this) passes each status from the lookup into this outer flow, in order.
                DetectLocationFlow(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    locationRepository = viewModel.userRepository,
                    false
                ).collect(this)
            }.collect(
                UpdateLocationCollector(
                    context ,
                    viewModel ,
                    it ,
                    activity ,
                    onResult ,
                    locationState ,
                    mapViewModel ,
                    scope,onDismiss))
        }
    }
}
