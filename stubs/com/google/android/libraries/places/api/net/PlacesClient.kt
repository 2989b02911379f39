// Stand-in: the Google Places client (see Places). Google's Places servers can't be had here, so
// each request's task fails with an ApiException (network error), as the real client's task does
// when it cannot reach them.
package com.google.android.libraries.places.api.net

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PlacesClient {
    private fun <T> unreachable(): Task<T> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.NETWORK_ERROR, "Places servers are not reachable")))

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = unreachable()

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        unreachable()

    fun searchNearby(request: SearchNearbyRequest): Task<SearchNearbyResponse> = unreachable()
}
