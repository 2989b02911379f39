// Stand-in: maps-compose's CameraPositionState under the name the app uses (its compiled form T8.i,
// which this is); holder is the class-initialisation trigger the minifier left before its creation.
package maps

import com.google.android.gms.internal.measurement.I1_2
import com.google.maps.android.compose.CameraPositionState

class MapStateValue(val state: CameraPositionState) : T8.i(state) {
    companion object {
        @JvmField
        var holder: I1_2? = null
    }
}
