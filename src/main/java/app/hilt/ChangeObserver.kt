/*
 * Routes values from LiveData to one of several screens, chosen by the type code given at
 * construction. Each code casts activity to a different host and reads obj as a different type.
 * Codes 0 and 1 show a message and clear its source. Code 2 stores a sensor, and code 3 writes
 * into a Compose state. Every other code treats obj as a driver location. It refreshes the order,
 * places or moves the driver marker, and frames the order and the driver on the map. The map is
 * read from MapController directly, but the markers belong to the fragment's mapManager.
 */
package app.hilt

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import app.checkout2.MapController
import app.order.request.OrderTrackingFragment
import app.payment2.PaymentViewModel as OrderTrackingViewModel
import app.splash2.SplashViewModel
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.orders.DriverLocation
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.quanebex.gasable.devices.fragments.NetworkSelectFragment
import com.quanebex.gasable.payment.WalletActivity
import com.quanebex.gasable.splash.AdminNotificationsActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The type code and the runtime type of activity must match: a mismatched pair fails with a
 * ClassCastException when the first value arrives.
 */
class ChangeObserver(private val activity: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> run {
                val message = obj as Message?
                if (message != null) {
                    val a = activity as WalletActivity
                    a.hideLoading()
                    // Clearing the value right after handling it makes this observer run again
                    // with null, which the check above ignores. It also keeps LiveData from
                    // delivering the same message again to an observer that attaches later.
                    a.viewModel.events.value = null
                    a.showMessage(message)
                }
            }
            1 -> run {
                val message = obj as Message?
                message?.let {
                    val a = (activity as AdminNotificationsActivity)
                    val vm = a.viewModel
                    // Cleared before the toast for the same reason as the wallet events, so the
                    // notification message is shown once.
                    vm.messageData.value = null
                    a.hideLoading()
                    Toast.makeText(a.applicationContext, message.msg, Toast.LENGTH_LONG).show()
                }
            }
            2 -> run {
                val it = obj as Sensor?
                val networkActivity = activity as NetworkSelectFragment
                val sensor = it
                if (sensor != null) {
                    // Only a non-null sensor replaces the fragment's current one; a null leaves
                    // the previous sensor in place.
                    networkActivity.sensor = sensor
                    sensor.toString()
                }
            }
            3 -> {
                // Here activity is a Compose MutableState rather than a screen, so every value,
                // null included, is written through and its readers recompose.
                activity as MutableState<Any?>
                activity.value = obj
            }
            else -> run {
                val location = obj as DriverLocation?
                if (location != null) {
                    val f2 = activity as OrderTrackingFragment
                    // Locations that arrive before the fragment has an order are dropped, so no
                    // marker or camera change happens until then.
                    if (f2.order != null) {
                        f2.refreshOrderDetails()
                        location.toString()
                        (f2.viewModel.value as OrderTrackingViewModel).driverData.value = null
                        val mapController = f2.mapManager
                        // Once the driver marker exists, later locations only move it and return
                        // early, so the camera is not refitted on these updates.
                        if (MapController.googleMap != null) {
                            if (mapController.userMarker != null) {
                                // The driver marker already exists, so it is only moved
                                val latlng = LatLng(location.latitude, location.longitude)
                                mapController.userMarker?.position = latlng
                                return
                            }
                        }
                        val driverName = f2.order?.driverName ?: ""
                        // A missing rating shows as 5.0. The rating text is the Double's default
                        // string, so 4.5 becomes "4.5".
                        val driverRating = f2.order?.getDriverRating() ?: 5.0
                        if (MapController.googleMap != null) {
                            val latLng = LatLng(location.latitude, location.longitude)
                            if (mapController.userMarker == null) {
                                val rating = "$driverRating"
                                val inflater = mapController.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                // The marker icon is a rendered layout holding the driver's name
                                // and rating. If getBitmapFromView returns null, no marker is
                                // added, the tag and z-index step below does nothing, and the next
                                // location tries again.
                                val view = inflater.inflate(R.layout.widget_marker_driver, null)
                                view.findViewById<TextView>(R.id.marker_title)!!.text = driverName
                                view.findViewById<TextView>(R.id.marker_rating)!!.text = rating
                                val bitmap = MapController.getBitmapFromView(view)
                                if (bitmap != null) {
                                    val options = MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                    MapController.googleMap?.let {
                                        mapController.userMarker = it.addMarker(options)
                                    }
                                }
                                mapController.userMarker?.let {
                                    it.tag = "driver"
                                    // The z-index of 101 draws the driver above markers with a
                                    // lower z-index, and the tag "driver" identifies it among the
                                    // map's markers.
                                    it.zIndex = 101.0f
                                }
                            }
                            // Fit the order marker and the driver on screen, then zoom out by one level
                            val builder = LatLngBounds.Builder()
                            val orderMarker = mapController.homeMarker
                            // Without an order marker, or with one that has no position, the
                            // camera stays where it is.
                            if (orderMarker != null) {
                                val orderPosition = orderMarker.position
                                if (orderPosition != null) {
                                    builder.include(orderPosition)
                                    builder.include(latLng)
                                    val bounds = builder.build()
                                    // The 100 is padding, in pixels, kept around the two points.
                                    val update = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                                    MapController.googleMap?.moveCamera(update)
                                    // The zoom-out starts from wherever the fit landed: a fit at
                                    // 14.2 animates to 13.2, and with no camera position 16 gives
                                    // 15.
                                    val zoom = MapController.googleMap?.cameraPosition?.zoom ?: 16.0f
                                    MapController.googleMap?.animateCamera(CameraUpdateFactory.zoomTo(zoom - 1))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
