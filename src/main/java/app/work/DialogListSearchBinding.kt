/*
 * One class holds the views of two layouts. The item_notifications constructor fills only the
 * three notification fields, and bind fills only header, search and recycler, so the other group
 * stays null. Callers must read the group that matches how the binding was made.
 */
package app.work

import android.view.View
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.SectionHeaderBinding
import com.google.android.gms.internal.measurement.I1_2
import com.quanebex.gasable.R

/**
 * View binding shared by two layouts: the list dialogs (`dialog_list_search_bottom` and the body
 * of `dialog_list_search_alert`: header, search box and list) and `item_notifications` (date,
 * message and title of one notification).
 */
class DialogListSearchBinding private constructor(@JvmField val root: View) : ViewBinding {
    /**
     * Set only by bind; null on a notification item binding.
     */
    @JvmField var header: Any? = null
    @JvmField var search: Any? = null
    @JvmField var recycler: Any? = null

    /**
     * Set only by the item_notifications constructor; null after bind.
     */
    @JvmField var notificationDate: Any? = null
    @JvmField var notificationMsg: Any? = null
    @JvmField var notificationTitle: Any? = null

    /** `item_notifications`. */
    constructor(root: View, notificationDate: View, notificationMsg: View, notificationTitle: View) : this(root) {
        this.notificationDate = notificationDate
        this.notificationMsg = notificationMsg
        this.notificationTitle = notificationTitle
    }

    override fun getRoot(): View = root

    companion object {
        /** Binds a list dialog body. */
        @JvmStatic
        fun bind(view: View): DialogListSearchBinding {
            // Order matters: views[0] is the header, views[1] the search container and views[2]
            // the list, as they are read below.
            val ids = intArrayOf(R.id.section_header, R.id.search, R.id.recycler)
            // Any id that is not found stops binding with a NullPointerException naming that id's
            // resource. A layout without R.id.search, for example, fails before the search box is
            // looked for.
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // The box is looked up inside the search container, not in the whole view.
            val searchBox = ViewBindings.findChildViewById<EditText>(views[1], R.id.search_box)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.search_box))
            return DialogListSearchBinding(view).apply {
                header = SectionHeaderBinding.bind(views[0])
                search = I1_2(views[1], views[1], searchBox)
                recycler = views[2]
            }
        }
    }
}
