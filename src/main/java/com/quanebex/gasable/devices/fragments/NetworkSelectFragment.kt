/*
 * Finds sensors on the local network over UDP and lets the user choose the home Wi-Fi network the
 * sensors should join. onViewCreated lists scanned networks, records the phone's IP in localIp and
 * resolves a broadcast address. It then binds a listen socket and, through sensorHandler, starts a
 * MessengerWrapper after one second and a UdpListenerThread after three. The messenger receives
 * the current SSID as JSON whenever the shared view model fires networkEvent. sensorHandler also
 * redraws the found-device count, and onDestroy cancels its pending work and tears the pieces
 * down, nulling each one.
 */
package com.quanebex.gasable.devices.fragments

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.work.s_2
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import app.ui.binding.DeviceSelectBindingBase
import app.devices.SensorMenuFragment
import app.devices.UdpListenerThread
import messaging.MessengerWrapper
import app.ui.callbacks.SensorViewModel
import app.ui.callbacks.ScreenCallback
import app.hilt.ChangeObserver
import app.payment.ItemAdapter
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import org.json.JSONException
import org.json.JSONObject

open class NetworkSelectFragment : SensorMenuFragment() {

    val sensors = arrayListOf<Sensor>()
    var sendSocket: DatagramSocket? = null
    @JvmField var listenSocket: DatagramSocket? = null
    /**
     * Volatile, so a change made on one thread is seen by the others; set just before the listener
     * starts and cleared in onDestroy.
     */
    @Volatile
    @JvmField var running = false
    @JvmField var listenThread: UdpListenerThread? = null
    var broadcastAddress: InetAddress? = null
    @JvmField var messenger: MessengerWrapper? = null
    /**
     * Its size is the count that sensorHandler shows; resetState empties it.
     */
    @JvmField val foundDevices = ArrayList<Sensor>()
    var sensor: Sensor? = null
    lateinit var binding: DeviceSelectBindingBase
    @get:JvmName("networkViewModel")
    lateinit var viewModel: SensorViewModel

    /**
     * handleMessage ignores the message contents and only redraws from foundDevices. For example,
     * three entries read as the select message, a colon, then 3 and the discovered label.
     */
    @JvmField val sensorHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            binding.actionButton.text = getString(R.string.select_mode)

            binding.messageText.text =
                "${getString(R.string.sensor_network_select_msg)}: " +
                        "${foundDevices.size} ${getString(R.string.sensor_new_discovered)}"
            binding.messageText.visibility = View.VISIBLE
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val owner = requireActivity()
        // The model comes from the host activity's store, factory and extras, keyed by the class's
        // qualified name. A local or anonymous class has no such name, so the call throws.
        val provider = s_2(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras
        )
        val modelClass = SensorViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.o(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
        ) as SensorViewModel
        binding = P1.f_2.V(
            inflater,
            R.layout.fragment_device_select,
            container,
            false
        ) as DeviceSelectBindingBase
        return binding.root
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Cancels the delayed starts, so a messenger or listener cannot be created after teardown.
        sensorHandler.removeCallbacksAndMessages(null)

        listenSocket?.let {
            // The running flag is cleared only when a listen socket exists, and before that socket
            // closes.
            running = false
            if (it.isConnected) it.disconnect()
            try {
                it.close()
            } catch (e: NullPointerException) {
                e.toString()
            }
            // Nulling the socket lets a later onViewCreated bind a new one, since it only binds
            // when this field is null.
            listenSocket = null
        }

        messenger?.let {
            it.quitSafely()
            messenger = null
        }

        listenThread?.let {
            it.interrupt()
            listenThread = null
        }

        broadcastAddress?.let {
            broadcastAddress = null
        }

        sendSocket?.let {
            if (it.isConnected) it.disconnect()
            // Only a bound socket is closed.
            if (it.isBound) it.close()
            sendSocket = null
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.sensor_network_select)

        binding.messageText.apply {
            text = getString(R.string.sensor_network_select_msg)
            visibility = View.GONE
        }

        binding.actionButton.text = getString(R.string.sensor_select_refresh)
        // Sends the SSID on each network event; this dereferences messenger, so it needs the
        // one-second start to have run.
        viewModel.networkEvent.observe(viewLifecycleOwner) {
            sendSsidMessage()
        }
        viewModel.sensorEvent.observe(viewLifecycleOwner, ChangeObserver(this, 2))

        val wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE)
                    as WifiManager

        if (!wifiManager.isWifiEnabled) {
            showToast(getString(R.string.sensor_select_wifi_on))
            wifiManager.isWifiEnabled = true
        }

        binding.actionButton.setOnClickListener {
            wifiManager.startScan()
            showNetworks(wifiManager)
        }

        // The list is filled from the latest scan results at once and again on every button press.
        wifiManager.startScan()
        showNetworks(wifiManager)

        val wifi = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE)
                as WifiManager

        if (wifi.isWifiEnabled) {
            val wifiInfo = wifi.connectionInfo
            val ip = wifiInfo.ipAddress
            // The address is stored little-endian, lowest byte first
            localIp =
                (ip and 0xFF).toString() + "." + (ip shr 8 and 0xFF) + "." + (ip shr 16 and 0xFF) + "." + (
                        ip shr 24 and 0xFF)
        }

        try {
            broadcastAddress = InetAddress.getByName(System.getProperty("gasable.device")?.substringBefore(':') ?: "255.255.255.255")
        } catch (e: Exception) {
            showMessage(Message(e.message, 0))
            e.printStackTrace()
        }

        if (listenSocket == null) {
            try {
                // The socket is created unbound so that address reuse can be set before binding to
                // port 9999.
                val socket = DatagramSocket(null)
                socket.reuseAddress = true
                socket.bind(InetSocketAddress(9999))
                listenSocket = socket
            } catch (ex: SocketException) {
                showMessage(Message(ex.message, 0))
                ex.printStackTrace()
            }
        }

        showLoading()

        // Start the worker thread after one second
        sensorHandler.postDelayed({
            // Any earlier messenger is quit before the new one replaces it.
            messenger?.quitSafely()
            messenger = MessengerWrapper(this)
            messenger!!.start()
        }, 1000L)

        // Start the listener after three seconds
        sensorHandler.postDelayed({
            listenThread?.interrupt()
            listenThread = UdpListenerThread(this)
            // running is set before start, so the new thread sees it true from its first check.
            running = true
            listenThread!!.start()
        }, 3000L)
    }

    /** The home networks the last scan found, less the sensors' own; a tapped one asks for its password. */
    private fun showNetworks(wifiManager: WifiManager) {
        // Names that contain "gasable" in any case are dropped and repeats are kept once, so the
        // results Home, home2, Gasable_1 and Home list Home and home2.
        val networks = wifiManager.scanResults.map { it.SSID }.filter { !it.contains("gasable", true) }.distinct()
        binding.messageList.adapter = ItemAdapter(ArrayList(networks)) { ssid: Any -> ScreenCallback(this, 2).invoke(ssid); Unit }
    }

    /** Forgets the devices found so far and hides the count. */
    fun resetState() {
        foundDevices.clear()
        binding.messageText.visibility = View.GONE
    }

    fun sendSsidMessage() {
        val wifi = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE)
                as WifiManager

        val ssid = if (wifi.isWifiEnabled) {
            // Strips the quotes around the SSID, so "Office" in quotes becomes Office.
            wifi.connectionInfo.ssid.replace(
                "\"", ""
            )
        } else {
            "Sensorhub_"
        }

        // The payload is a single-key JSON object such as {"ssid":"Office"}; a put failure is
        // printed and an empty object is sent.
        val ssidMsg = JSONObject()
        try {
            ssidMsg.put("ssid", ssid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val msg = android.os.Message.obtain()
        msg.obj = ssidMsg.toString()
        // The messenger's handler tells this request apart by what = 1.
        msg.what = 1

        (messenger!!.handler as Handler).sendMessage(msg)
    }

    companion object {
        @JvmField
        var localIp: String? = null
    }
}
