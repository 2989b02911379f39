/*
 * Adapts a one-argument callback so each input ends in a call on the shared DualSlotState. Kinds 0
 * and 2 pass a Target to its callback, and kind 1 passes a PowerSource's location. Every other
 * kind turns the state's current target and zoom into a camera position.
 */
package app.map.events

import app.location.DualSlotState
import app.ui.toLatLng

import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.PowerSource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionLambda(private val _cb: DualSlotState, private val _kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (_kind) {
            0 -> (_cb.callback)(p1 as Target)
            1 -> (_cb.callback)((p1 as PowerSource).getLocation())
            2 -> (_cb.callback)(p1 as Target)
            else -> {
                val cameraState = p1 as T8.i
                val lng: LatLng? = (_cb.target.value as Target?)?.toLatLng()
                // Throws NullPointerException when the state holds no target, so this branch needs
                // a target set first.
                val latLng = lng!!
                val position = CameraPosition(latLng, _cb.zoom, 0f, 0f)
                // Moves the attached map, or keeps the position until a map is attached
                synchronized(cameraState.d) {
                    val map = cameraState.c()
                    if (map == null) {
                        cameraState.c.setValue(position)
                    } else {
                        map.d(Va.m_2.s(position))
                    }
                }
            }
        }
    }
}
