/*
 * Recycler view holder whose item view is the binding target, cast to CardView.
 */
package rewards

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityWalletBinding

class CardViewHolder(val binding: ActivityWalletBinding) : RecyclerView.ViewHolder(binding.target as CardView)
