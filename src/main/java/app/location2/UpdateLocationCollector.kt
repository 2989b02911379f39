/*
 * Handles each status of a location lookup. On error it shows a message dialog. On success it
 * stores the resolved location, country, area and coordinates, then either sends the new details
 * to the server or gives the location straight to the caller. The server update runs in its own
 * coroutine on scope, and its statuses go to ApiStatusCollector along with the resolved location
 * and the failure callback.
 */
package app.location2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.checkout2.AnalyticsTracker
import app.checkout2.PlaceCache
import app.dialog.DialogConfig
import app.dialog.MessageDialog
import app.orders.updateUserDetails
import app.user.UserStorage
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.location.UserLocation
import com.quanebex.core.model.user.UpdateUserDetailsRequest
import com.quanebex.lib.components.base.BaseActivity
import slots.DualSlotState as MapViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class UpdateLocationCollector(
    private val context: Context,
    private val viewModel: LocationViewModel,
    private val target: Target,
    private val activity: BaseActivity,
    private val onLocationSet: (UserLocation?) -> Unit,
    private val locationState: MutableState<Boolean>,
    private val mapViewModel: MapViewState,
    private val scope: CoroutineScope,
    private val onFailure: () -> Unit
) : FlowCollector<ApiStatus<*>?> {
    override suspend fun emit(value: ApiStatus<*>?) {
        // This is set before the branch, so any status other than Loading, including null, clears
        // the loading flag.
        locationState.value = value is ApiStatus.Loading
        when (value) {
            is ApiStatus.Error -> {
                var err = value.msg.msg
                val config = DialogConfig(context)
                config.style = 0
                // The error message text is used as the dialog title.
                config.title = value.msg.msg
                config.cancelable = true
                config.setOkDefault()
                val dialog = MessageDialog(config)
                dialog.show()
            }

            is ApiStatus.Success<*> -> {

                viewModel.selectedTarget.value = target

                // value.data is cast to UserLocation at each use, so a success carrying any other
                // type throws here, before anything is stored.
                UserStorage.userStorage.setUserLocation(value.data as UserLocation)
                UserStorage.userStorage.setSharedPreference(
                    (value.data as UserLocation),
                    key = "SAVED_DETECT_LOCATION"
                )

                // The cached country for this country id is used first. If that lookup gives null,
                // the location's own country is stored instead.
                val cv = PlaceCache.placeCache[(value.data as UserLocation).country?.countryId]
                    ?: (value.data as UserLocation).country

                UserStorage.userStorage.setCountry(cv)

                UserStorage.userStorage.setSharedPreference(
                    cv,
                    key = "CURRENT_COUNTRY_DATA2"
                )

                UserStorage.userStorage.setSharedPreference(
                    (value.data as UserLocation).area,
                    key = "CURRENT_AREA_DATA"
                )

                // These coordinates come from the chosen target and are saved as Float, so some
                // precision is lost, for example 25.2048493 becomes roughly 25.204849.
                UserStorage.preferences.edit().putFloat(
                    "USER_LAT", target.latitude.toFloat()
                ).apply()

                UserStorage.preferences.edit().putFloat(
                    "USER_LNG", target.longitude.toFloat()
                ).apply()

                // When this is true, onLocationSet is not called here, and ApiStatusCollector
                // decides what the caller gets.
                if (activity.isPreferenceEnabled()) {
                    // lat and lng are read from mapViewModel's target state, not from target, and
                    // are 0.0 when that state is null.
                    val req = UpdateUserDetailsRequest(
                        userId = UserStorage.userStorage.getUser()?.userId,
                        usersAddress = (value.data as UserLocation).address?.enAddress ?: "",
                        cityId = (value.data as UserLocation).city?.cityId ?: "",
                        areaId = (value.data as UserLocation).area?.areaId,
                        lat = mapViewModel.targetState.value?.latitude ?: 0.0,
                        lng = mapViewModel.targetState.value?.longitude ?: 0.0,
                        distributorId = UserStorage.userStorage.getUserDetails()?.preferredDriverId
                    )
                    // Launched separately, so emit returns without waiting for the update. Loading
                    // goes out first, then each status of updateUserDetails.
                    scope.launch {
                        flow<ApiStatus<*>> {
                            emit(ApiStatus.Loading)

                            viewModel.userRepository.updateUserDetails(req).collect(this)
                        }.collect(
                            ApiStatusCollector(
                                activity, onFailure, viewModel, locationState, onLocationSet,
                                value.data as UserLocation
                            )
                        )
                    }
                } else {
                    onLocationSet((value.data as UserLocation))

                }
                // Runs on every success, after either branch has started or finished.
                AnalyticsTracker.instance.trackEvent("update_location_tap", null, null)
            }

            else -> {

            }
        }
    }
}
