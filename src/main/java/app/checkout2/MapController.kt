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
import infowindows.OnInfoClick
import mapgestures.OnTapListener
import orders.PageEvents
import org.json.JSONObject
import java.text.DecimalFormat

/**
 * Gets the map through callback b, styles it, places the home marker and subscribes to the order's
 * driver over the socket.
 */
class MapController(
    val context: Context,
    fragment: Fragment?,
    val orderTracker: PageEvents?,
) : N6.g_2, androidx.lifecycle.F_2 {

    companion object {
        var googleMap: N6.d_2? = null
        fun formatCoordinate(coordinate: Double): String {
            // Always six decimals, e.g. 24.7136 gives "24.713600"; the separator follows the
            // default locale.
            val df = DecimalFormat("##.000000")
            return df.format(coordinate)
        }

        fun captureView(view: View): Bitmap {
            // UNSPECIFIED lets the view take its content size in both directions, since it has no
            // parent to size it.
            val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(specWidth, specWidth)
            view.layout(
                0, 0, view.measuredWidth,
                view.measuredHeight
            )
            // Bitmap.createBitmap throws if the layout measures to zero width or height.
            val w = view.measuredWidth
            val h = view.measuredHeight
            val returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            // Offsets any scroll so the visible content starts at the bitmap's top-left corner.
            canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(canvas)
            return returnedBitmap
        }


    }

    var zoomLevel: Float = 0f

    var cameraTarget: LatLng? = null

    var homeLatLng: LatLng? = null

    var homeMarker: P6.h_2? = null
    var userMarker: P6.h_2? = null

    // Map mode: 11 and 12 select different camera, marker and listener behaviour
    val zoomMode: Int = 12
    val onDone: ((Boolean)->Unit)? = null

    val scope = Aa.D_2.a(Ha.d_2.c)
    init {
        // A fragment of any other non-null type throws ClassCastException here.
        val mapFragment = fragment as SupportMapFragment?
        if (mapFragment != null) {
            // Hands this callback to the fragment's map delegate, or queues it until the delegate exists
            t6.C_2.e("getMapAsync must be called on the main thread.")
            val delegate = mapFragment.a
            val lifecycleDelegate = delegate.a as B6.c_2?
            if (lifecycleDelegate != null) {
                (lifecycleDelegate as N6.m_2).i(this)
            } else {
                // Queued callbacks run once the delegate is created.
                delegate.h.add(this)
            }
        }
        new_map_controls(context)
    }
    private fun  new_map_controls(context: Context){
        I6.a_2(context, null, I6.a_2.k, r6.b_2.J, r6.f_2.c)
    }
    /**
     * Runs once the map is ready; everything below needs the live map.
     */
    override fun b(map: N6.d_2) {
        try {
            val style = P6.g_2.a(context)
            map.f(style)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
        // Stored in the companion, so it is shared by all instances and the last ready map
        // replaces earlier ones.
        googleMap = map

        // Sets UI settings flag 8 to true through the settings delegate
        val settings = map.c()
        try {
            val delegate: E6.a_2 = settings.b as O6.c_2
            val request = delegate.E()
            request.writeInt(1)
            delegate.I(8, request)
        } catch (e: RemoteException) {
            // Binder failures are rethrown wrapped, ending this callback before the listeners
            // below are set.
            throw A7.h_2(e)
        }
        map.c().y(false)

        // Location Permission already granted
        val locationGranted = t1.g_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0
        val coarseLocationGranted = t1.g_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
        // Either permission is enough; a result of 0 counts as granted.
        if (locationGranted || coarseLocationGranted) {
          map.g(false)
        }
        when {
            // Without a home position there is no camera move and no marker, only onDone.
            this.homeLatLng != null -> {
                // Recorded before the move, although the move itself always uses zoom 18.
                zoomLevel = currentZoom()
                cameraTarget = homeLatLng
                val target = homeLatLng!!
                t6.C_2.k(target, "latLng must not be null")
                // Builds a camera update for the target at zoom 18
                val cameraUpdate: B6.b_2 = try {
                    val factory: E6.a_2 = Va.m_2.a_4
                    t6.C_2.k(factory, "CameraUpdateFactory is not initialized")
                    val request = factory.E()
                    J6.f_2.c(request, target)
                    request.writeFloat(18f)
                    val reply = factory.D(9, request)
                    val update = B6.d_2.H(reply.readStrongBinder())
                    // The binder is read before recycling; the reply must not be touched
                    // afterwards.
                    reply.recycle()
                    t6.C_2.j(update)
                    update
                } catch (e: RemoteException) {
                    throw A7.h_2(e)
                }
                // Moves the camera with that update
                try {
                    val delegate: E6.a_2 = map.a
                    val request = delegate.E()
                    J6.f_2.d(request, cameraUpdate)
                    delegate.I(4, request)
                } catch (e: RemoteException) {
                    throw A7.h_2(e)
                }
                if (zoomMode == 11){
                    onDone?.invoke(false)
                } else if (zoomMode == 12){
                    val latLng = homeLatLng!!
                    val listener = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val v = listener.inflate(R.layout.widget_marker_home, null)
                    // The marker icon is the home layout rendered to a bitmap.
                    val bitmap: Bitmap = captureView(v)
                    val markerOptions = P6.i().apply {
                        this.a = latLng
                        this.d = o5.g_2.w(bitmap)
                    }
                    homeMarker = googleMap?.a(markerOptions) // Add marker to the map

                    homeMarker?.d("user")
                    homeMarker?.e(101f)
                }
            }


            else -> onDone?.invoke(false)
        }

        // Listeners are added after the camera move, so that move does not reach them.
        map.k(OnInfoClick(this, 1))
        when(zoomMode){
            11 -> {
                map.j(OnTapListener(this, 27))
                map.i(CameraTargetListener(this, map))
                map.h(CameraTargetListener(this, map))
            }
        }

        // Subscribes to the order's driver over the socket
        val orderTracker = orderTracker
        // Refreshed before reading, so the subscription uses the latest order; with no tracker or
        // order nothing is sent.
        if (orderTracker != null) {
            orderTracker.refresh()
            val order = orderTracker.order
            if (order != null) {
                order.driverId
                val socket = s_2.e
                    ?: throw UninitializedPropertyAccessException("lateinit property socketManager has not been initialized")
                val socket_arg = order.driverId
                val request = JSONObject()
                request.put("dist_id", socket_arg)
                request.toString()
                // If this check fails, the subscription is dropped and not retried here.
                if (socket.s()) {
                    (socket.b_4 as U9.s_2?)?.n("subscribe_driver", request)
                }
            }
        }
    }

    /**
     * Falls back to 16 when there is no map or camera position; in mode 11 any zoom under 10
     * becomes 16, e.g. 8 gives 16.
     */
    private fun updateZoom(): Float {
        val cameraPos = googleMap?.b()
        zoomLevel = if (googleMap == null || cameraPos == null) 16f else cameraPos.b
        if (zoomMode == 11 && zoomLevel < 10){
            zoomLevel = 16f
        }
        return zoomLevel
    }

    /**
     * Also overwrites zoomLevel as a side effect.
     */
    fun currentZoom(): Float {
        return updateZoom()
    }

}
