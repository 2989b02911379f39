/*
 * Carries out both steps of picking a place for LocationSearchDialog, chosen by type. With type 0
 * it takes a place item, asks the shared Places client for that place's location, and on success
 * calls a type 1 callback on the main thread with a Target built from latitude and longitude. With
 * type 1 it passes the Target to onPlaceSelected, if set, and dismisses the dialog.
 */
package app.dialog

import app.analytics.UiHelpers
import app.checkout2.PlacesHolder
import app.search.PlaceItem as PlaceResult
import com.quanebex.core.model.location.Target
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest

class PlaceCallback(val dialog: LocationSearchDialog, val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        if (type == 0) {
            val response = p1 as PlaceResult
            val placesHolder = PlacesHolder.instance
            val placeId = response.placeId.toString()
            val onFetch = PlaceCallback(dialog, 1)
            // Only LOCATION is requested, so the fetched place carries coordinates only.
            val fields = listOf(Place.Field.LOCATION)

            val request = FetchPlaceRequest.builder(placeId, fields).build()
            val task = placesHolder.placesClient.fetchPlace(request)
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { fetched ->
                onFetch.invoke(fetched.place.location!!.let { Target(it.latitude, it.longitude) })
            }
            // Failures are only printed; the dialog stays open.
            task.addOnFailureListener { e -> e.printStackTrace() }
        } else {
            val target: Target = p1 as Target
            dialog.onPlaceSelected?.invoke(target)
            dialog.dismiss()
        }
    }
}
