package app.payment

import androidx.recyclerview.widget.RecyclerView
import app.binding.UserStorage

/**
 * Holder of one `item_balance` row (a balance package).
 */
class BalanceViewHolder(val binding: UserStorage) : RecyclerView.ViewHolder(binding.root)
