package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What the home screen shows about the app and the signed-in user; HomeActivity and StoreViewModel
 * fill it and the Compose home reads it.
 */
class HomeUiState {
    var appVersion: String = ""
    var language: MutableState<String> = mutableStateOf("")
    var isLoggedIn: MutableState<Boolean> = mutableStateOf(false)
    var isGuest: MutableState<Boolean> = mutableStateOf(false)
    var userName: MutableState<String> = mutableStateOf("")
    var balance: MutableState<String> = mutableStateOf("")
    var currency: MutableState<String> = mutableStateOf("")
    var isOnline: MutableState<Boolean> = mutableStateOf(false)
    var hasOrders: MutableState<Boolean> = mutableStateOf(false)
    var isVerified: MutableState<Boolean> = mutableStateOf(false)

    val hasActiveOrders: MutableState<Boolean> = mutableStateOf(false)
    val repeatOrderAvailable: MutableState<Boolean> = mutableStateOf(false)
    val countryName: MutableState<String> = mutableStateOf("")
    val loggedOut: MutableState<Boolean> = mutableStateOf(true)
    val preferenceEnabled: MutableState<Boolean> = mutableStateOf(false)

    /** Set when the user details must be loaded again the next time the home screen resumes. */
    val reloadPending: MutableState<Boolean> = mutableStateOf(false)
}
