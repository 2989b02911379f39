package app.permissions

import androidx.compose.runtime.MutableState
import app.checkout2.LocationHelper
import com.quanebex.core.model.location.Target
import com.quanebex.lib.components.base.BaseActivity
import locating.LocationActions
import slots.DualSlotState

/**
 * The answer to the location picker's permission request when it opens: once granted, the current
 * location becomes the picked target and the map's; when denied nothing happens.
 */
class PermissionResultAction(
    private val helper: LocationHelper,
    @Suppress("UNUSED_PARAMETER") addressState: MutableState<String?>,
    private val locationEnabled: MutableState<Boolean>,
    private val activity: BaseActivity,
    private val mapState: DualSlotState,
    private val targetState: MutableState<Target?>
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(granted: Boolean) {
        if (granted) {
            LocationActions.fetchCurrentLocation(activity, targetState as MutableState<Any?>, mapState, locationEnabled as MutableState<Any?>, helper)
        }
    }
}
