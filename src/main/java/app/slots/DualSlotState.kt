package app.slots

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A screen's title kept as Compose state, so the composables that read it follow its changes.
 */
class DualSlotState(initialTitle: String = "") {
    val title: MutableState<String> = mutableStateOf(initialTitle)
}
