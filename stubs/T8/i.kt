// Stand-in: maps-compose's CameraPositionState under the name its compiled form takes in the app:
// d is its lock, c() the map it moves (none while no map is attached), c its position kept until
// a map is attached; both hand on to the served CameraPositionState.
package T8

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

open class i(private val state: CameraPositionState) {
    @JvmField
    val d = Any()

    val c: i get() = this

    fun c(): i? = if (state.projection != null) this else null

    fun setValue(position: CameraPosition) {
        state.position = position
    }

    fun d(update: CameraUpdate) = state.move(update)
}
