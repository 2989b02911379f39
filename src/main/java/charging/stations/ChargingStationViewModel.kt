package charging.stations

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.checkout2.ColorPalette
import app.orders.ApiDataSource
import app.ui.helpers.UiHelpers
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.PowerSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.SearchNearbyRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * ViewModel for nearby charging stations.
 */
class ChargingStationViewModel(val storeRepository: ApiDataSource) : ViewModel() {
    /**
     * Selection state only; nothing in this class reads or writes it.
     */
    val selectedStation = mutableStateOf<PowerSource?>(null)

    /** The store picked on the stores map, whose details the store dialog shows. */
    val selectedStore = mutableStateOf<com.quanebex.core.model.orders.Store?>(null)

    val loadedStations = mutableStateListOf<PowerSource>()
    /**
     * Accumulates results across searches, keyed by station id, so earlier results are kept.
     */
    val stations = mutableStateListOf<PowerSource>()
    val userLocation = mutableStateOf<Target?>(null)

    /**
     * Does nothing when the callback is null or the list is empty. On equal distances the first
     * station in list order is reported.
     */
    fun notifyNearestStation(callback: ((PowerSource) -> Unit)?) {
        if (callback != null && stations.isNotEmpty()) {
            val nearestStation = stations.minByOrNull { it.distance }
            if (nearestStation != null) {
                callback.invoke(nearestStation)
            }
        }
    }

    /**
     * The guard state lives in shared UiHelpers fields, not in this instance. A call is skipped if
     * any search is still running, or if the coordinates exactly match the last search (exact
     * Double equality). Either way the callback gets the nearest station already loaded.
     */
    suspend fun loadNearbyStations(
        latitude: Double,
        longitude: Double,
        callback: ((PowerSource) -> Unit)?
    ) {
        // Check if this location has already been searched or is currently being searched
        if (UiHelpers.enabled || (latitude == UiHelpers.defaultWidth && longitude == UiHelpers.defaultHeight)) {
            // Report the nearest station from the current list.
            notifyNearestStation(callback)
            return
        }

        // Store that we are starting a search for this location
        UiHelpers.defaultWidth = latitude
        // Recorded before the suspending search, so calls arriving while it runs return early.
        UiHelpers.defaultHeight = longitude
        UiHelpers.enabled = true

        val places = ColorPalette.instance

        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION)
        val center = LatLng(latitude, longitude)
        // 50 km radius around the given point, capped at 20 results.
        val radiusInMeters = 50000.0
        val circle = CircularBounds.newInstance(center, radiusInMeters)

        // Use the builder to create a SearchNearbyRequest.
        val searchNearbyRequest = SearchNearbyRequest.builder(circle, placeFields)
            .setIncludedTypes(listOf("electric_vehicle_charging_station"))
            .setMaxResultCount(20)
            .build()

        // Perform the search and wait for the listener
        val searchNearbyResponse: List<PowerSource> = try {
            suspendCancellableCoroutine { continuation ->
                places.placesClient.searchNearby(searchNearbyRequest)
                    .addOnSuccessListener { response ->
                        continuation.resume(places.toPowerSources(response))
                    }
                    .addOnFailureListener { e ->
                        continuation.resumeWithException(e)
                    }
            }
        } catch (e: Throwable) {
            // A failed or cancelled search leaves no place searched, so it can be tried again.
            UiHelpers.defaultWidth = Double.NaN
            UiHelpers.defaultHeight = Double.NaN
            UiHelpers.enabled = false
            throw e
        }

        // Merge by id: a returned station replaces the entry with the same id and keeps that
        // entry's position; new ids are appended.
        val updatedStations = stations.associateBy { station -> station.id }.toMutableMap()
        for (station in searchNearbyResponse) {
            val location = userLocation.value
            // Distance is measured from userLocation, not from the search center. With no user
            // location it falls back to (0.0, 0.0).
            station.calcDistance(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            updatedStations[station.id] = station
        }
        stations.clear()
        stations.addAll(updatedStations.values)
        // Reports the nearest station after the merge, so earlier results count too.
        notifyNearestStation(callback)

        // Mark the location search as complete
        UiHelpers.enabled = false
    }
}
