// Stand-in: the Google Places client (see Places). Google's Places servers can't be had here: the
// client searches a small gazetteer of its own (named places with their coordinates), matching the
// query against each place's name and area as the autocomplete does, and fetches a place by its id.
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class PlacesClient {
    private class Entry(val id: String, val name: String, val area: String, val location: LatLng)

    private val gazetteer = listOf(
        Entry("riyadh-olaya", "Olaya", "Riyadh, Saudi Arabia", LatLng(24.6907, 46.6855)),
        Entry("riyadh-malqa", "Al Malqa", "Riyadh, Saudi Arabia", LatLng(24.8133, 46.6094)),
        Entry("jeddah-balad", "Al Balad", "Jeddah, Saudi Arabia", LatLng(21.4858, 39.1925)),
        Entry("amman-abdali", "Abdali", "Amman, Jordan", LatLng(31.9622, 35.9106)),
        Entry("quito-mariscal", "La Mariscal", "Quito, Ecuador", LatLng(-0.2040, -78.4920)),
    )

    private fun <T> failure(code: Int, message: String): Task<T> = Tasks.forException(ApiException(Status(code, message)))

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val entry = gazetteer.firstOrNull { it.id == request.placeId }
            ?: return failure(CommonStatusCodes.ERROR, "NOT_FOUND: ${request.placeId}")
        val fields = request.placeFields
        return Tasks.forResult(FetchPlaceResponse(Place(
            entry.id.takeIf { Place.Field.ID in fields },
            entry.name.takeIf { Place.Field.DISPLAY_NAME in fields },
            entry.location.takeIf { Place.Field.LOCATION in fields },
            null,
        )))
    }

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.orEmpty().trim()
        val found = if (query.isEmpty()) emptyList()
        else gazetteer.filter { "${it.name}, ${it.area}".contains(query, ignoreCase = true) }
        return Tasks.forResult(FindAutocompletePredictionsResponse(found.map { AutocompletePrediction(it.id, it.name, it.area) }))
    }

    fun searchNearby(request: SearchNearbyRequest): Task<SearchNearbyResponse> =
        failure(CommonStatusCodes.NETWORK_ERROR, "Places servers are not reachable")
}
