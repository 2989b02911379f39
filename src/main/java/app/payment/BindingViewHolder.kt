/*
 * Holds an InviteBinding as a RecyclerView row, its root cast to LinearLayout.
 */
package app.payment

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import settings.InviteBinding

class BindingViewHolder(val binding: InviteBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout)
