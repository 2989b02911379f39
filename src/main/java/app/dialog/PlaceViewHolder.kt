/*
 * RecyclerView row holder keeping its binding; the item view is a CardView.
 */
package app.dialog

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.q_2

class PlaceViewHolder(val binding: q_2) : RecyclerView.ViewHolder(binding.a as CardView)
