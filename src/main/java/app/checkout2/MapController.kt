/*
 * Drives a Google map for a checkout screen. Once the fragment's map is ready, it styles the map
 * and, when homeLatLng is set, centres on that point with a custom marker. It then attaches click
 * and camera listeners chosen by zoomMode and subscribes over a socket to the tracked order's
 * driver. The map is stored in a companion field, so every instance shares it and updateZoom reads
 * whichever map became ready last. homeLatLng only takes effect if it is set before onMapReady
 * runs.
 */
package app.checkout2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.s_2
import com.quanebex.gasable.R
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import infowindows.OnInfoClick
import mapgestures.OnTapListener
import orders.PageEvents
import org.json.JSONObject
import java.text.DecimalFormat

class MapController(
    val context: Context,
    fragment: Fragment?,
    val orderTracker: PageEvents?,
) : OnMapReadyCallback, androidx.lifecycle.LifecycleObserver {

    companion object {
        /**
         * Set in onMapReady and shared by all instances; while it is null, updateZoom falls back
         * to zoom 16.
         */
        var googleMap: GoogleMap? = null
        /**
         * Always prints six decimals and has no minimum integer digit, e.g. 24.7136 gives
         * "24.713600" and 0.5 gives ".500000"; the separators follow the default locale.
         */
        fun formatCoordinate(coordinate: Double): String {
            val df = DecimalFormat("##.000000")
            return df.format(coordinate)
        }

        fun getBitmapFromView(view: View): Bitmap = captureView(view)

        /**
         * Measures with an UNSPECIFIED spec so the view takes its natural size, lays it out at the
         * origin and draws it into an ARGB_8888 bitmap of exactly that size. The canvas is shifted
         * by the scroll offset so scrolled content starts at the top left. A view that measures 0
         * wide or high makes Bitmap.createBitmap throw.
         */
        fun captureView(view: View): Bitmap {
            val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(specWidth, specWidth)
            view.layout(
                0, 0, view.measuredWidth,
                view.measuredHeight
            )
            val w = view.measuredWidth
            val h = view.measuredHeight
            val returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(canvas)
            return returnedBitmap
        }


    }

    /**
     * Last zoom read by updateZoom; in onMapReady it records the zoom from before the camera jumps
     * to homeLatLng.
     */
    var zoomLevel: Float = 0f

    var cameraTarget: LatLng? = null

    var homeLatLng: LatLng? = null

    /**
     * Added only in mode 12 when homeLatLng is set.
     */
    var homeMarker: Marker? = null
    var userMarker: Marker? = null

    // Map mode: 11 and 12 select different camera, marker and listener behaviour
    val zoomMode: Int = 12
    val onDone: ((Boolean)->Unit)? = null

    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)
    init {
        val mapFragment = fragment as SupportMapFragment?
        if (mapFragment != null) {
            // Hands this callback to the fragment's map, or queues it until the map exists
            mapFragment.getMapAsync(this)
        }
        new_map_controls(context)
    }
    private fun  new_map_controls(context: Context){
        LocationServices.getFusedLocationProviderClient(context)
    }
    override fun onMapReady(map: GoogleMap) {
        try {
            // A missing style resource is logged and the map keeps its default look; all later
            // steps still run.
            val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
            map.setMapStyle(style)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        // Stored before any marker is added, because the marker below is added through googleMap
        // rather than map.
        googleMap = map

        // Turns on all map gestures
        map.uiSettings.setAllGesturesEnabled(true)
        map.uiSettings.isMapToolbarEnabled = false

        // Location Permission already granted
        val locationGranted = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        val coarseLocationGranted = androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
        if (locationGranted || coarseLocationGranted) {
          map.isMyLocationEnabled = false
        }
        when {
            this.homeLatLng != null -> {
                // Read before moveCamera, so zoomLevel holds the previous camera's zoom, not the
                // 18 used below.
                zoomLevel = currentZoom()
                cameraTarget = homeLatLng
                val target = homeLatLng!!
                // Builds a camera update for the target at zoom 18
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, 18f)
                // Moves the camera with that update
                map.moveCamera(cameraUpdate)
                if (zoomMode == 11){
                    onDone?.invoke(false)
                } else if (zoomMode == 12){
                    val latLng = homeLatLng!!
                    val listener = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflated without a parent, so the root's layout params are ignored and
                    // captureView sizes it from its content.
                    val v = listener.inflate(R.layout.widget_marker_home, null)
                    val bitmap: Bitmap = captureView(v)
                    val markerOptions = MarkerOptions().apply {
                        position(latLng)
                        icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    }
                    homeMarker = googleMap?.addMarker(markerOptions) // Add marker to the map

                    homeMarker?.tag = "user"
                    // zIndex 101 draws this marker above any marker with a lower zIndex, such as
                    // the default 0.
                    homeMarker?.zIndex = 101f
                }
            }


            else -> onDone?.invoke(false)
        }

        map.setOnInfoWindowClickListener(OnInfoClick(this, 1))
        when(zoomMode){
            11 -> {
                // In mode 11, taps go to OnTapListener, and two separate CameraTargetListener
                // instances receive the move-start and idle events.
                map.setOnMapClickListener(OnTapListener(this, 27))
                map.setOnCameraMoveStartedListener(CameraTargetListener(this, map))
                map.setOnCameraIdleListener(CameraTargetListener(this, map))
            }
        }

        // Subscribes to the order's driver over the socket
        val orderTracker = orderTracker
        if (orderTracker != null) {
            // refresh runs before order is read, so the subscription uses the refreshed order;
            // with no order nothing is sent.
            orderTracker.refresh()
            val order = orderTracker.order
            if (order != null) {
                order.driverId
                // Throws instead of skipping when the socket manager is missing, which ends
                // onMapReady after all map setup above is done.
                val socket = s_2.e
                    ?: throw UninitializedPropertyAccessException("lateinit property socketManager has not been initialized")
                val socket_arg = order.driverId
                // The payload is {"dist_id": driverId}; it is emitted only when s() returns true,
                // otherwise the subscription is dropped, not queued.
                val request = JSONObject()
                request.put("dist_id", socket_arg)
                request.toString()
                if (socket.s()) {
                    (socket.b_4 as U9.s_2?)?.emit("subscribe_driver", request)
                }
            }
        }
    }

    fun updateZoom(): Float {
        val cameraPos = googleMap?.cameraPosition
        // Falls back to 16 when there is no map or camera position; in mode 11 any zoom below 10,
        // e.g. 4, is also raised to 16.
        zoomLevel = if (googleMap == null || cameraPos == null) 16f else cameraPos.zoom
        if (zoomMode == 11 && zoomLevel < 10){
            zoomLevel = 16f
        }
        return zoomLevel
    }

    fun currentZoom(): Float {
        return updateZoom()
    }

}
