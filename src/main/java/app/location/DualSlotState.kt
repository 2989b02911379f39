package app.location

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.quanebex.core.model.location.Target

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
}
