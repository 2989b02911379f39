package app.devices

import androidx.recyclerview.widget.RecyclerView
import app.wifi.WifiItemBinding

/**
 * Holder of one `item_wifi_network` row.
 */
class WifiViewHolder(val binding: WifiItemBinding) : RecyclerView.ViewHolder(binding.root)
