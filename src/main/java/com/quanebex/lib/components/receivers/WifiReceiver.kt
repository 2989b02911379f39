package com.quanebex.lib.components.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

/**
 * Hands the latest Wi-Fi scan results to [onResults] each time a scan ends.
 */
class WifiReceiver(
    private val wifiManager: WifiManager,
    private val onResults: (List<ScanResult>?) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
            onResults(wifiManager.scanResults)
        }
    }
}
