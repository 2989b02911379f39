package app.notifications

import androidx.recyclerview.widget.RecyclerView
import app.work.DialogListSearchBinding

/**
 * Holder of one `item_notifications` row.
 */
class NotificationViewHolder(val binding: DialogListSearchBinding) : RecyclerView.ViewHolder(binding.root)
