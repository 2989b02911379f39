package app.devices

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SensorItemBindingBase

/**
 * Holder of one `item_device` row (a smart gas sensor).
 */
class DeviceViewHolder(val binding: SensorItemBindingBase) : RecyclerView.ViewHolder(binding.root)
