/*
 * Wraps an ItemWalletBinding and uses its LinearLayout root as the wallet row's item view.
 */
package app.payment

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.events.ItemWalletBinding

class WalletViewHolder(val binding: ItemWalletBinding) :
    RecyclerView.ViewHolder(binding.root as LinearLayout)
