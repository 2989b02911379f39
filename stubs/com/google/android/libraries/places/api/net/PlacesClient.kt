// Stand-in: the Google Places client (see Places). Google's Places servers can't be had here: the
// client searches a small gazetteer of its own (named places with their coordinates), matching the
// query against each place's name and area as the autocomplete does, fetches a place by its id and
// finds the places of given types around a point (a nearby search).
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
    private class Entry(val id: String, val name: String, val area: String, val location: LatLng, val types: Set<String> = emptySet())

    private val gazetteer = listOf(
        Entry("riyadh-olaya", "Olaya", "Riyadh, Saudi Arabia", LatLng(24.6907, 46.6855)),
        Entry("riyadh-malqa", "Al Malqa", "Riyadh, Saudi Arabia", LatLng(24.8133, 46.6094)),
        Entry("jeddah-balad", "Al Balad", "Jeddah, Saudi Arabia", LatLng(21.4858, 39.1925)),
        Entry("amman-abdali", "Abdali", "Amman, Jordan", LatLng(31.9622, 35.9106)),
        Entry("quito-mariscal", "La Mariscal", "Quito, Ecuador", LatLng(-0.2040, -78.4920)),
        Entry("riyadh-tahlia-ev", "Tahlia EV Charging", "Riyadh, Saudi Arabia", LatLng(24.6935, 46.6850), setOf("electric_vehicle_charging_station")),
        Entry("jeddah-corniche-ev", "Corniche EV Charging", "Jeddah, Saudi Arabia", LatLng(21.5200, 39.1600), setOf("electric_vehicle_charging_station")),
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

    /** The places of the request's types within its circle, nearest first, at most its count. */
    fun searchNearby(request: SearchNearbyRequest): Task<SearchNearbyResponse> {
        val circle = request.locationRestriction
        val fields = request.placeFields
        // Results always come nearest first here, whereas the Places API ranks a nearby search by
        // popularity unless distance ranking is requested.
        val found = gazetteer.map { it to meters(circle.center, it.location) }
            .filter { (entry, meters) -> meters <= circle.radius && (request.includedTypes.isEmpty() || entry.types.any { it in request.includedTypes }) }
            .sortedBy { (_, meters) -> meters }.take(request.maxResultCount)
        return Tasks.forResult(SearchNearbyResponse(found.map { (entry, _) ->
            Place(
                entry.id.takeIf { Place.Field.ID in fields },
                entry.name.takeIf { Place.Field.DISPLAY_NAME in fields },
                entry.location.takeIf { Place.Field.LOCATION in fields },
                null,
            )
        }))
    }

    private fun meters(a: LatLng, b: LatLng): Double {
        val dLat = Math.toRadians(b.latitude - a.latitude)
        val dLng = Math.toRadians(b.longitude - a.longitude)
        val h = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2).let { it * it }
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h))
    }
}
