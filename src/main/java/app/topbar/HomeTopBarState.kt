package app.topbar

import androidx.compose.runtime.mutableStateOf

/** The home top bar's state: whether the account bar is expanded over the header. */
class HomeTopBarState {
    val isExpanded = mutableStateOf(false)
}
