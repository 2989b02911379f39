package app.location

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.quanebex.core.model.location.Target
import java.util.Locale

/**
 * State of a location picker: [onTargetSelected] takes the chosen target, and the preview shows
 * the address found for the camera position and that position.
 */
class DualSlotState(val onTargetSelected: (Target) -> Unit) {
    var previewAddress: String? by mutableStateOf(null)
    var previewTarget: Target? by mutableStateOf(null)

    /** The target the picker holds; empty until the first one is chosen. */
    val primaryTarget = mutableStateOf<Target?>(null)

    /** A target chosen once one is held goes to [onTargetSelected]. */
    fun onTargetChange(target: Target) = onTargetSelected(target)

    /** The map screen's names for [onTargetSelected] and [primaryTarget]. */
    val callback: (Target) -> Unit get() = onTargetSelected
    val target get() = primaryTarget
    val targetState get() = primaryTarget

    /** The zoom the user last set on the map; the camera starts at it. */
    val zoomHolder = ZoomHolder()
    val zoom: Float get() = zoomHolder.zoom

    /** Whether a settled camera position is looked up as an address, in [requestTag]'s language. */
    var resolveAddress = true
    var requestTag: String = Locale.getDefault().language

    /** The map screen's handlers of a chosen target, each moving the camera there; ViewModelInitializer sets them. */
    var screenEventHandler: ((Any?) -> Unit)? = null
    var resultHandler: ((Any?) -> Any?)? = null

    class ZoomHolder {
        private var value by mutableFloatStateOf(15f)
        val zoom: Float get() = value
        fun setZoom(zoom: Float) {
            value = zoom
        }
    }
}
