/*
 * Shows Places suggestions in a RecyclerView and passes the tapped one to its PlaceCallback. The
 * rows come from items, which PlaceFilter clears and refills on its worker thread before it calls
 * notifyDataSetChanged, so binding reads the list defensively.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.s_2

import com.quanebex.gasable.R

import app.dialog.PlaceCallback

import java.util.concurrent.CopyOnWriteArrayList

class PlaceSearchAdapter(val owner: PlaceCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    val items = CopyOnWriteArrayList<PlaceItem>()

    /**
     * Built on the first getFilter call.
     */
    private val placeFilter: Filter by lazy { PlaceFilter(this) }

    /**
     * Every call returns the same filter bound to this adapter.
     */
    override fun getFilter(): Filter = placeFilter

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchViewHolder).run {
            // The range check and getOrNull guard against the filter shrinking items after the
            // count was read. A position that is out of range leaves the row as it was.
            if (position < items.size && position >= 0) {
                items.getOrNull(position)?.let { item ->
                    (binding.d as TextView).text = item.primaryText ?: ""
                    (binding.c as TextView).text = item.secondaryText ?: ""

                    // The listener captures the item bound now, and rebinding the holder replaces
                    // it.
                    itemView.setOnClickListener {
                        owner.invoke(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_search, parent, false)
        // missingId records which lookup failed, so the exception names that view. tvSubTitle is
        // checked first, then tvTitle.
        var missingId = R.id.tvSubTitle
        val tvSubTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle)
        if (tvSubTitle != null) {
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
            if (tvTitle != null) {
                val viewBinding = s_2(view as LinearLayout, tvSubTitle, tvTitle, 15)
                return SearchViewHolder(viewBinding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
