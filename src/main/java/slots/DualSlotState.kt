package slots

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.quanebex.core.model.location.Target

/**
 * The map of the location picker: [targetState] is the place its camera shows.
 */
class DualSlotState {
    val targetState: MutableState<Target?> = mutableStateOf(null)
}
