package mapgestures

import app.checkout2.MapController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/** Map taps on a MapController's map (kind 27, location picking): the camera moves to the tap. */
class OnTapListener(private val controller: MapController, private val kind: Int) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        MapController.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }
}
