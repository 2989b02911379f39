// Stand-in: the Google Places request and response types (see Places).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place

class FetchPlaceRequest(val placeId: String, val placeFields: List<Place.Field>) {
    class Builder(private val placeId: String, private val fields: List<Place.Field>) {
        fun build() = FetchPlaceRequest(placeId, fields)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, fields: List<Place.Field>) = Builder(placeId, fields)
    }
}

class FetchPlaceResponse(val place: Place)

/**
 * Only the query and session token are kept here, while the Places SDK's
 * FindAutocompletePredictionsRequest.Builder also takes a location bias, a location restriction,
 * countries and a type filter, none of which this stub has.
 */
class FindAutocompletePredictionsRequest(val query: String?, val sessionToken: AutocompleteSessionToken?) {
    class Builder {
        private var query: String? = null
        private var token: AutocompleteSessionToken? = null
        fun setQuery(query: String?) = apply { this.query = query }
        fun setSessionToken(token: AutocompleteSessionToken?) = apply { this.token = token }
        fun build() = FindAutocompletePredictionsRequest(query, token)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class SearchNearbyRequest(
    val locationRestriction: CircularBounds,
    val placeFields: List<Place.Field>,
    val includedTypes: List<String>,
    val maxResultCount: Int,
) {
    class Builder(private val bounds: CircularBounds, private val fields: List<Place.Field>) {
        private var types: List<String> = emptyList()
        private var max = 20
        fun setIncludedTypes(types: List<String>) = apply { this.types = types }
        fun setMaxResultCount(max: Int) = apply { this.max = max }
        fun build() = SearchNearbyRequest(bounds, fields, types, max)
    }

    companion object {
        @JvmStatic
        fun builder(bounds: CircularBounds, fields: List<Place.Field>) = Builder(bounds, fields)
    }
}

class SearchNearbyResponse(val places: List<Place>)
