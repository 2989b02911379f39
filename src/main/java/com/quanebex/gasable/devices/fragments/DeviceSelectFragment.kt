/*
 * Lists nearby sensors for set-up by pairing a Wi-Fi scan with an optional QR-code scan dialog.
 * onViewCreated builds the Wi-Fi manager, the scan-result receiver and the network helper.
 * onResume registers the receiver and onPause unregisters it. Every permission request made on
 * resume or on refresh starts a new scan when it returns, and each batch of results updates the
 * action button before going to DeviceSelectCallback. The network helper lives until onDestroy
 * releases it.
 */
package com.quanebex.gasable.devices.fragments

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.e0_2
import androidx.navigation.fragment.NavHostFragment
import com.quanebex.gasable.R
import com.quanebex.lib.components.receivers.WifiReceiver
import app.ui.binding.DeviceSelectBindingBase
import app.devices.SensorMenuFragment
import app.devicesetup.DeviceScanFragment
import app.work.ActivityBinding
import app.devices.DeviceSelectCallback
import app.hilt.ActionThunk

class DeviceSelectFragment : SensorMenuFragment() {

    /**
     * Read here only for emptiness, in the network helper's callback, to decide whether to report
     * that nothing was found.
     */
    val devices = arrayListOf<Any>()
    val qrScanDialog: DeviceScanFragment = DeviceScanFragment()
    lateinit var wifiManager: WifiManager
    lateinit var wifiReceiver: WifiReceiver
    lateinit var networkHelper: ActivityBinding
    lateinit var binding: DeviceSelectBindingBase

    /**
     * The scan starts whatever the permission outcome; its results come back through wifiReceiver
     * only while it is registered.
     */
    val permissionLauncher = registerForActivityResult(e0_2(1)) {
        wifiManager.startScan()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Every id except home reports the item as handled; home returns whether the back stack
        // could be popped.
        return when (item.itemId) {
            R.id.menu_sensor_scan -> {
                showQrScanDialog()
                true
            }
            R.id.menu_sensor_refresh -> {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CHANGE_WIFI_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE
                    )
                )
                true
            }
            android.R.id.home -> {
                NavHostFragment.findNavController(this).popBackStack()
            }
            else -> {
                true
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Both items are forced visible whatever the menu resource declares.
        return menuInflater.inflate(R.menu.sensors_menu, menu).also {
            menu.findItem(R.id.menu_sensor_refresh).isVisible = true
            menu.findItem(R.id.menu_sensor_scan).isVisible = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding must be set here, because onViewCreated and the scan callback use it without
        // checks.
        binding = P1.f_2.V(inflater, R.layout.fragment_device_select, container, false) as DeviceSelectBindingBase
        return binding.root
    }

    fun showQrScanDialog() {
        qrScanDialog.show(childFragmentManager, "QRScanDialog")
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws; the exception is caught and
        // printed so pausing never fails.
        try {
            this.hostActivity()?.unregisterReceiver(wifiReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The sensor's network, joined for the set-up, is left once the set-up is closed.
        if (this::networkHelper.isInitialized) networkHelper.release()
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // onResume runs after onViewCreated, so wifiReceiver is already built when it is
        // registered here.
        this.hostActivity()?.registerReceiver(wifiReceiver, intentFilter)
        // The request repeats on every resume, so each return to this screen triggers a fresh scan
        // through permissionLauncher.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()

        binding.setVisible(true)

        setToolbarTitle(R.string.sensor_select)

        binding.actionButton.setOnClickListener {
            showQrScanDialog()
        }

        qrScanDialog.viewModel = { results: String ->
            if (results.isNotEmpty()) {
                showToast(getString(R.string.sensor_select_added))
            } else {
                showToast(getString(R.string.sensor_select_invalid))
            }
        }

        wifiManager =
            requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE)
                    as WifiManager

        if (!wifiManager.isWifiEnabled) {
            showToast(getString(R.string.sensor_select_wifi_on))
            wifiManager.isWifiEnabled = true
        }

        // Only results stronger than -80 dBm touch the button, and each one overwrites the text,
        // so the last strong network in list order stays shown. For example, "A" at -60 and "B" at
        // -70 leave the scanning text followed by B, while -85 is ignored. A null list is passed
        // on as empty.
        wifiReceiver = WifiReceiver(wifiManager) { results: List<ScanResult>? ->
            results?.forEach {
                if (it.level > -80) {
                    binding.actionButton.text =
                        "${getString(R.string.sensor_select_scanning)} ${it.SSID}"
                }
            }
            DeviceSelectCallback(this, 2).invoke(results ?: emptyList<ScanResult>())
        }

        networkHelper = ActivityBinding(requireContext()) {
            // Shows the empty-list message and switches the button to refresh.
            if (devices.isEmpty()) {
                showToast(getString(R.string.no_devices_found))
                binding.actionButton.text =
                    getString(R.string.sensor_select_refresh)
            }
        }
        networkHelper.onConnected = { ActionThunk(this, 10).invoke() }

        // Camera permission decides whether the QR dialog opens at once; otherwise permission is
        // only requested, with an empty callback, so the dialog does not open by itself.
        if (hostActivity()?.hasPermissions(Manifest.permission.CAMERA) == true) {
            showQrScanDialog()
        } else {
            hostActivity()?.requestPermissions(arrayOf(Manifest.permission.CAMERA)) {}
        }
    }
}
