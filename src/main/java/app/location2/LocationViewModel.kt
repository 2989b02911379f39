package app.location2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.orders.UserDetailsViewModel
import com.quanebex.core.model.location.Target
import kotlinx.coroutines.flow.MutableSharedFlow

class LocationViewModel(
    val userRepository: UserDetailsViewModel
) : ViewModel() {
    val user = userRepository.sensorUpdated
    val isLoading = mutableStateOf(false)
    val searchText = mutableStateOf("")

    // Selected target (input)
    val selectedTarget = mutableStateOf<Target?>(null)
    /**
     * With no replay, a MutableSharedFlow drops events emitted while nothing is collecting.
     */
    val refreshEvents = MutableSharedFlow<Unit>()

}
