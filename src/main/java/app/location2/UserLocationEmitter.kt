/*
 * Forwards the held user location to the refresh events of the fragment's view model when emit
 * runs.
 */
package app.location2

import com.quanebex.core.model.location.UserLocation
import kotlinx.coroutines.CoroutineScope

class UserLocationEmitter(
    private val screen: LocationFragment,
    private val location: UserLocation
) {
    suspend fun emit(scope: CoroutineScope) {
        screen.viewModelDelegate.value.refreshEvents.emit(location)
    }
}
