/*
 * Keeps the binding for a list row, and the binding's root must be a LinearLayout or the cast
 * fails.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import android.widget.LinearLayout
import app.work.DialogListSearchBinding

class BindingViewHolder(val binding: DialogListSearchBinding) :
    RecyclerView.ViewHolder(binding.root as LinearLayout)
