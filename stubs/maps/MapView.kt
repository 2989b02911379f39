// Stand-in: the map composable the app draws its maps with, under the name the app uses: maps-compose's
// GoogleMap, its camera starting at [mapState]'s place and zoom, limited to its largest zoom and to
// the gestures it allows, with [content] (its markers) held by the map.
package maps

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import mapstate.MapState

@Composable
fun MapView(
    modifier: Modifier = Modifier,
    mapState: MapState,
    onMapLoaded: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val camera = rememberCameraPositionState {
        val target = mapState.target
        if (target != null) {
            position = CameraPosition.fromLatLngZoom(LatLng(target.latitude, target.longitude), mapState.zoom)
        }
    }
    Box(modifier) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = camera,
            properties = MapProperties(maxZoomPreference = mapState.maxZoom),
            uiSettings = MapUiSettings(
                compassEnabled = mapState.bearingEnabled,
                rotationGesturesEnabled = mapState.rotationEnabled,
                scrollGesturesEnabled = mapState.gesturesEnabled,
                tiltGesturesEnabled = mapState.tiltEnabled,
                zoomGesturesEnabled = mapState.gesturesEnabled,
            ),
            onMapLoaded = onMapLoaded,
        ) { content() }
    }
}
