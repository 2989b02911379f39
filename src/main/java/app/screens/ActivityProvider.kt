package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.location2.DeliveryAddressColumn
import app.location2.LocationButtonSlot
import app.location2.LocationViewModel
import com.quanebex.lib.components.base.BaseActivity

/**
 * The location picker's screen: the delivery address the view model holds with its update button,
 * and the my-location button. Updating detects the location again; [onErrorDismiss] hides the
 * loading indicator once the screen leaves it.
 */
@Composable
fun ActivityProvider(
    activity: BaseActivity,
    viewModel: LocationViewModel,
    onErrorDismiss: () -> Unit,
    onDetectLocation: () -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Box(Modifier.fillMaxWidth()) {
            LocationButtonSlot(onDetectLocation)
        }
        DeliveryAddressColumn({ viewModel.searchText.value }, {
            onErrorDismiss()
            onDetectLocation()
        })
    }
}
