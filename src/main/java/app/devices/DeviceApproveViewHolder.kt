package app.devices

import androidx.recyclerview.widget.RecyclerView
import app.binding.UserStorage

/**
 * Holder of one `item_device_approve` row (a sensor waiting for approval).
 */
class DeviceApproveViewHolder(val binding: UserStorage) : RecyclerView.ViewHolder(binding.root)
