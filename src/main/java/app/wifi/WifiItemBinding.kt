package app.wifi

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of `item_wifi_network`: one Wi-Fi network and its SSID.
 */
class WifiItemBinding(@JvmField val kind: Int, @JvmField val root: View, @JvmField val ssid: View) : ViewBinding {
    override fun getRoot(): View = root
}
