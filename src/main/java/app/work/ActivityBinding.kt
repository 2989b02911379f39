package app.work

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.SectionHeaderBinding

/**
 * Shared by the view binding of `fragment_order_rescheduled` (the driver's message, number and
 * header) and the device set-up's network helper, which keeps its context in [a] and its callback
 * in [onDone].
 */
class ActivityBinding private constructor(@JvmField val a: Any?) {
    lateinit var root: View
    lateinit var driverMsg: TextView
    lateinit var driverNumber: TextView
    lateinit var driverNumberLayout: LinearLayout
    lateinit var sectionHeader: SectionHeaderBinding
    var onDone: (() -> Unit)? = null
    /** Runs once the sensor's network is joined. */
    var onConnected: (() -> Unit)? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** `fragment_order_rescheduled`. */
    constructor(root: View, driverMsg: TextView, driverNumber: TextView, driverNumberLayout: LinearLayout,
                sectionHeader: SectionHeaderBinding) : this(root.context) {
        this.root = root
        this.driverMsg = driverMsg
        this.driverNumber = driverNumber
        this.driverNumberLayout = driverNumberLayout
        this.sectionHeader = sectionHeader
    }

    /** The network helper of the device set-up. */
    constructor(context: Context, onDone: () -> Unit) : this(context) {
        this.onDone = onDone
    }

    /**
     * Asks the system to join the sensor's Wi-Fi network [ssid]; [onDone] runs when no such
     * network can be joined.
     */
    fun connect(ssid: String) {
        release()
        val context = a as Context
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(WifiNetworkSpecifier.Builder().setSsid(ssid).build())
            .build()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivity.bindProcessToNetwork(network)
                onConnected?.invoke()
            }

            override fun onUnavailable() {
                onDone?.invoke()
            }
        }
        connectivity.requestNetwork(request, networkCallback!!)
    }

    /** Leaves the sensor's network: its request ends and the app's traffic is no longer bound to it. */
    fun release() {
        val connectivity = (a as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback?.let { connectivity.unregisterNetworkCallback(it) }
        networkCallback = null
        connectivity.bindProcessToNetwork(null)
    }
}
