/*
 * Row holder that keeps its s_2 binding and uses binding.b_4 as the row view.
 */
package app.search

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.work.s_2

class SearchViewHolder(val binding: s_2) : RecyclerView.ViewHolder(binding.b_4 as LinearLayout)
