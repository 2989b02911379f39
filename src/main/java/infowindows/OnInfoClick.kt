package infowindows

import app.checkout2.MapController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** Info window taps on a MapController's map (kind 1): the tapped window closes. */
class OnInfoClick(private val controller: MapController, private val kind: Int) : GoogleMap.OnInfoWindowClickListener {
    override fun onInfoWindowClick(marker: Marker) {
        marker.hideInfoWindow()
    }
}
