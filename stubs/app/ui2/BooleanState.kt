// Stand-in: the setter the Compose compiler makes for a state-backed local
// (`var flag by mutableStateOf(false)`; MutableState.value = …) under the name the app uses.
package app.ui2

import androidx.compose.runtime.MutableState

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
