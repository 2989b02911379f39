package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.location2.DeliveryAddressColumn
import app.location2.DetectLocationFunction
import app.location2.LocationButtonSlot
import app.location2.LocationDisabledContent
import app.location2.NavigationBarBack
import app.dialog.LocationSearchDialog
import app.checkout2.LocationHelper
import androidx.compose.runtime.currentComposer
import app.location2.LocationFragment
import app.location2.LocationScreenLauncher
import app.location2.LocationViewModel
import app.ui.callbacks.ScreenCallback
import com.quanebex.lib.components.base.BaseActivity
import slots.DualSlotState

/**
 * The location picker's screen: the delivery address the view model holds with its update button,
 * and the my-location button. The map's target starts at the view model's target; updating sets
 * the address of that target (DetectLocationFunction), whose result goes to [screen]
 * (ScreenCallback 11); [onErrorDismiss] hides the loading indicator when that fails. The bar above
 * closes the screen or opens the place search, whose pick becomes the target. While the device's
 * location services are off, LocationDisabledContent says so above them. On opening,
 * LocationScreenLauncher asks for the location permission; once granted, the device's position
 * becomes the target.
 */
@Composable
fun ActivityProvider(
    activity: BaseActivity,
    viewModel: LocationViewModel,
    onErrorDismiss: () -> Unit,
    onDetectLocation: () -> Unit,
    screen: LocationFragment
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val mapState = remember { DualSlotState().apply { targetState.value = viewModel.selectedTarget.value } }
    val loading = remember { mutableStateOf(false) }
    val onTarget = remember(screen) {
        val onLocationSet = ScreenCallback(screen, 11)
        DetectLocationFunction(scope, viewModel, context, activity, { onLocationSet(it) }, loading, mapState, onErrorDismiss)
    }
    val helper = remember(activity) { LocationHelper(activity) }
    val locationOn = remember(activity) { mutableStateOf(helper.isLocationEnabled()) }
    val address = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(activity) {
        LocationScreenLauncher(helper, activity, mapState.targetState, locationOn, address, mapState)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row {
            NavigationBarBack({ screen.dismiss() }, {
                LocationSearchDialog(activity) { mapState.targetState.value = it }.show()
            })
        }
        if (!locationOn.value) LocationDisabledContent.INSTANCE.invoke(currentComposer, 0)
        Box(Modifier.fillMaxWidth()) {
            LocationButtonSlot(onDetectLocation)
        }
        DeliveryAddressColumn({ viewModel.searchText.value }, {
            mapState.targetState.value?.let(onTarget)
        })
    }
}
