/*
 * Turns typed text into Google Places autocomplete suggestions for PlaceSearchAdapter. The Filter
 * framework calls performFiltering on a worker thread. That method sends one prediction request
 * through the shared PlacesHolder client, waits for the answer, turns each prediction into a
 * PlaceItem and writes the items straight into the adapter's list. publishResults then runs on the
 * main thread and only asks the adapter to redraw, because the shown list was already replaced in
 * place.
 */
package app.search

import android.graphics.Typeface
import android.widget.Filter

import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

import android.text.style.StyleSpan

import app.checkout2.PlacesHolder

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlaceFilter(private val adapter: PlaceSearchAdapter) : Filter() {
    /**
     * A null constraint skips all work and returns results with count 0, leaving the adapter's
     * items as they were.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        constraint?.let { query ->
            adapter.items.clear()
            // items is the adapter's own list, not a copy, so adding to it changes what the
            // adapter shows.
            val items: CopyOnWriteArrayList<PlaceItem> = adapter.items

            // Create a new token for the autocomplete session.
            val token = AutocompleteSessionToken.newInstance()

            // Use the builder to create a FindAutocompletePredictionsRequest.
            val request: FindAutocompletePredictionsRequest =
                FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(query.toString())
                .build()

            val placesClient = PlacesHolder.instance.placesClient
            val task = placesClient.findAutocompletePredictions(request)

            // Block for up to 10 seconds; the filter runs off the main thread
            kotlin.runCatching {
                Tasks.await(task, 10, TimeUnit.SECONDS)
            }.onFailure {
                // Task failure, interruption and timeout are only logged and then count as an
                // unsuccessful task below. Any other throwable is rethrown.
                when (it) {
                    is ExecutionException -> it.printStackTrace()
                    is InterruptedException -> it.printStackTrace()
                    is TimeoutException -> it.printStackTrace()
                    else -> throw it
                }
            }

            val list = ArrayList<PlaceItem>()

            if (task.isSuccessful) {
                val response: FindAutocompletePredictionsResponse? = task.result
                response?.let {
                    for (prediction in it.autocompletePredictions) {
                        prediction?.let { p ->
                            val placeId: String = p.placeId
                            // The Places library applies the passed span to the parts that match
                            // the query, so the matched words in the primary text show bold.
                            val primaryText = p.getPrimaryText(StyleSpan(Typeface.BOLD))
                            val secondaryText = p.getSecondaryText(StyleSpan(Typeface.NORMAL))
                            val fullText = p.getFullText(StyleSpan(Typeface.NORMAL))

                            list.add(PlaceItem().apply {
                                this.placeId = placeId
                                this.primaryText = primaryText
                                this.secondaryText = secondaryText
                                this.fullText = fullText
                            })
                        }
                    }
                }
            }

            items.addAll(list)

            // values points at the live adapter list, and count is its size at this moment.
            filterResults.values = items
            filterResults.count = items.size
        }
        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults?) {
        // Nothing is redrawn when results is null.
        results?.let {
            try {
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
