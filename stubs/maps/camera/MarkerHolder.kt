// Stand-in: maps-compose's MarkerState under the name the app uses; markerState holds the marker
// drawn for it (a private field in the library, so this keeps its own).
package maps.camera

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.LatLng

class MarkerHolder(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
    val markerState: MutableState<Any?> = mutableStateOf(null)
}
