/*
 * Builds a list picker: init inflates a layout for the chosen style, bindViews fills the header,
 * search box and list, and only then is the dialog property assigned to the chosen wrapper. items
 * is copied into filteredItems, which ItemAdapter shows, and the search box gets a
 * FieldTextWatcher built with this object. Handlers set in bindViews, such as the close button,
 * read dialog only when clicked, by which point it is set. Choosing an item calls onSelect and
 * then dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.SharedUtils
import app.devicesetup.FieldTextWatcher
import app.payment.ItemAdapter
import app.ui.binding.SectionHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.work.DialogListSearchBinding
import com.quanebex.gasable.R
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shows a searchable list, either as a centered dialog (style 1) or as a bottom sheet.
 */
class SearchListDialog(
    context: Context,
    val items: ArrayList<Any>,
    val title: String,
    val showHeader: Boolean = true,
    val showSearch: Boolean = false,
    val searchHint: String = "",
    val selectable: Boolean = false,
    val dismissible: Boolean = true,
    fullHeight: Boolean = false,
    style: Int,
    val onSelect: (data: Any) -> Unit
) {

    /**
     * ItemAdapter receives this list, not items; bindViews fills it with a full copy of items.
     */
    val filteredItems: ArrayList<Any> = ArrayList()

    var adapter: ItemAdapter? = null

    /**
     * Every branch of init assigns it, so it is set once construction finishes.
     */
    val dialog: Dialog

    init {
        val mode = style
        when (mode) {
            1 -> {
                // Centered alert dialog
                val alertView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_list_search_alert, null, false)

                val dialogRoot = alertView as FrameLayout
                // Content is bound from the nested dialog_common view; if it is absent, the
                // constructor throws with its resource name.
                val dialogLayoutCommon = SharedUtils.findViewById<View>(alertView, R.id.dialog_common)
                if (dialogLayoutCommon == null) {
                    val resourceName = alertView.resources.getResourceName(R.id.dialog_common)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val dialogBinding = DialogListSearchBinding.bind(dialogLayoutCommon)

                bindViews(dialogBinding)

                dialog = Dialog(context).apply {
                    // Both back press and outside touch follow dismissible.
                    setCancelable(dismissible)
                    setCanceledOnTouchOutside(dismissible)
                    // Requested before setContentView, as window features must be.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(dialogRoot)
                    window!!.apply {
                        // fullHeight picks the height: true gives MATCH_PARENT, false
                        // WRAP_CONTENT; width is always full.
                        setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            if (fullHeight) {
                                WindowManager.LayoutParams.MATCH_PARENT
                            } else {
                                WindowManager.LayoutParams.WRAP_CONTENT
                            },
                        )
                        setBackgroundDrawableResource(R.color.transparent)
                        setGravity(Gravity.CENTER)
                    }
                }
            }

            else -> {
                val sheetView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_list_search_bottom, null, false)

                val binding = DialogListSearchBinding.bind(sheetView)
                bindViews(binding)

                dialog = BottomSheetDialog(context).apply {
                    setContentView(binding.root as LinearLayout)
                    // Dragging follows dismissible, while outside touch is set to cancel
                    // regardless; setCancelable at the end also applies dismissible.
                    behavior.isDraggable = dismissible
                    setCanceledOnTouchOutside(true)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // For fullHeight, the sheet container is stretched to MATCH_PARENT;
                    // reassigning layoutParams makes the view lay out again with the new height.
                    // Dragging is then turned off even when dismissible is true.
                    if (fullHeight) {
                        val bottomSheet =
                            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        bottomSheet?.let { sheet ->
                            val behavior = BottomSheetBehavior.from(sheet)

                            sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                            sheet.layoutParams = sheet.layoutParams

                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            behavior.isDraggable = false
                        }
                    }

                    setOnDismissListener { this@SearchListDialog.dialog.dismiss() }
                    setCancelable(dismissible)
                }
            }
        }
    }

    fun bindViews(binding: DialogListSearchBinding) {

        // Title
        if (showHeader) {
            val headerBinding = binding.header as SectionHeaderBinding
            // When not dismissible, the close button is hidden, though its listener is still
            // attached.
            if (!dismissible) headerBinding.btnClose.visibility = View.GONE
            headerBinding.title.visibility = View.VISIBLE
            headerBinding.setText(title)

            headerBinding.btnClose.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            (binding.header as SectionHeaderBinding).title.visibility = View.GONE
        }

        // Search
        if (showSearch) {
            val search = binding.search as I1_2
            val editText = search.c as EditText

            // An empty searchHint falls back to the title, so a title of "Cities" becomes the
            // hint.
            editText.hint = searchHint.ifEmpty { title }
            (search.b as LinearLayout).visibility = View.VISIBLE

            // Each text change refilters the list shown by the adapter. The adapter is set further down
            // in this method, before the user can type.
            editText.addTextChangedListener(FieldTextWatcher(this, 2))
        } else {
            ((binding.search as I1_2).b as LinearLayout).visibility = View.GONE
        }

        // RecyclerView
        val recycler = binding.recycler as RecyclerView
        // filteredItems is cleared before copying, so calling bindViews again does not duplicate
        // entries.
        items.let {
            filteredItems.apply {
                clear()
                addAll(it)
            }
        }
        // Item clicks reach onItemSelected through the function reference.
        adapter = ItemAdapter(6, filteredItems, ::onItemSelected)
        recycler.adapter = adapter
    }

    private fun onItemSelected(data: Any) {
        // onSelect runs before the dialog closes.
        onSelect.invoke(data)
        dialog.dismiss()
    }

    fun show() {
        // Guarded so a showing dialog is not shown twice.
        if (!dialog.isShowing) dialog.show()
    }
}
