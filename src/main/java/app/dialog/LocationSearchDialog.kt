/*
 * Shows a full-screen place search dialog: onCreate inflates the layout, checks that the close
 * button, list and search box exist, and wires them up, or throws naming the first missing view.
 * The list adapter gets a PlaceCallback of type 0, which fetches a chosen place's coordinates and
 * then, through a type 1 callback, hands a Target to onPlaceSelected and dismisses this dialog.
 * The search box gets a FieldTextWatcher built with this dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.s_2
import app.analytics.SharedUtils
import app.devicesetup.FieldTextWatcher
import app.search.PlaceItem as PlaceResult
import app.search.PlaceSearchAdapter
import com.quanebex.core.model.location.Target
import com.quanebex.gasable.R

class LocationSearchDialog(
    context: Context,
    val onPlaceSelected: ((place: Target) -> Unit)?
) : Dialog(context) {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: s_2
    var places: List<PlaceResult>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_location_search, null, false)
        // Holds the ID of the first view that failed lookup, for the throw below; it starts at
        // close, so a missing close button is the one named.
        var missingId = R.id.close
        val closeButton = SharedUtils.findViewById<AppCompatImageView>(view, R.id.close)
        if (closeButton != null) {
            // Unchecked cast: the layout root must be a FrameLayout.
            val root = view as FrameLayout
            val recycler = SharedUtils.findViewById<RecyclerView>(view, R.id.recycler)
            if (recycler != null) {
                val searchBox = SharedUtils.findViewById<EditText>(view, R.id.search_box)
                if (searchBox != null) {
                    binding = s_2(root, closeButton, recycler, searchBox, 13)
                    setContentView(root)

                    (binding.b_4 as AppCompatImageView).setOnClickListener {
                        dismiss()
                    }

                    placeAdapter = PlaceSearchAdapter(PlaceCallback(this@LocationSearchDialog, 0))
                    (binding.c as RecyclerView).setHasFixedSize(true)
                    (binding.c as RecyclerView).adapter = placeAdapter
                    (binding.d as EditText).addTextChangedListener(FieldTextWatcher(this@LocationSearchDialog, 3))

                    // Keyboard shown and focus on the search box so typing can start at once.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    (binding.d as EditText).requestFocus()

                    window?.apply {
                        this.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )
                        setBackgroundDrawableResource(R.color.transparent)
                        setGravity(Gravity.CENTER)
                    }
                    // Returning here skips the throw that reports a missing view.
                    return
                }
                missingId = R.id.search_box
            } else {
                missingId = R.id.recycler
            }
        }
        // Example: close button and list found but no search box, so missingId is search_box and
        // the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    lateinit var placeAdapter: PlaceSearchAdapter
}
