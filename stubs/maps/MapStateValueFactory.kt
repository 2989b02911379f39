// Stand-in: maps-compose's CameraPositionState() (its default position) under the name the app uses.
package maps

import com.google.maps.android.compose.CameraPositionState

object MapStateValueFactory {
    @JvmStatic
    fun create(): MapStateValue = MapStateValue(CameraPositionState())
}
