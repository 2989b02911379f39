/*
 * Holds the location screen's state: user details from the repository, Compose state for loading,
 * search text and the selected target, and a shared flow that refresh() fills with the stored
 * location.
 */
package app.location2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.UserStorage
import app.orders.UserDetailsViewModel
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.location.UserLocation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LocationViewModel(
    val userRepository: UserDetailsViewModel
) : ViewModel() {
    val user = userRepository.userDetails
    val isLoading = mutableStateOf(false)
    val searchText = mutableStateOf("")

    // Selected target (input)
    val selectedTarget = mutableStateOf<Target?>(null)
    /**
     * It has no replay, so an event emitted while nothing collects is dropped.
     */
    val refreshEvents = MutableSharedFlow<UserLocation>()

    /** Sends the stored user location again, so the home reloads its store for it. */
    fun refresh() {
        // If no location is stored, nothing is emitted.
        val location = UserStorage.userStorage.userLocation ?: return
        viewModelScope.launch { refreshEvents.emit(location) }
    }

}
