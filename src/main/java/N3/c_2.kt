package N3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties

/**
 * Kind 4: the map of the location screen. Each time the camera comes to rest, its target is handed
 * to onUpdate; the button asks for the user's location.
 */
class c_2(
    private val mapState: CameraPositionState,
    private val onUpdate: (Any?) -> Unit,
    private val locationEnabled: () -> Boolean,
    private val onRequestLocation: () -> Unit,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (kind != 4) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            with(scope) {
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = mapState,
                        properties = MapProperties(isMyLocationEnabled = locationEnabled())
                    )
                    val moving = mapState.isMoving
                    LaunchedEffect(moving) {
                        if (!moving) onUpdate(mapState.position.target)
                    }
                    FloatingActionButton(
                        onClick = onRequestLocation,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)
                    ) {
                        Icon(Icons.Filled.LocationOn, contentDescription = null)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
