package app.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventConfig

/**
 * Holder of one support chat message row; the adapter sets its binding.
 */
class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var binding: EventConfig
}
