package app.payment.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.SectionHeaderBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.quanebex.gasable.R

/**
 * View binding of `dialog_gasable_bottom`, the body shared by the bottom-sheet and the centered
 * message dialogs.
 */
class DialogBottomBinding private constructor(
    val root: LinearLayout,
    val divider: MaterialDivider,
    val header: SectionHeaderBinding,
    val messageContainer: LinearLayout,
    val message: TextView,
    val subtitle: TextView,
    val icon: ImageView,
    val extraView: View,
    val positiveButton: MaterialButton,
    val negativeButton: MaterialButton
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): DialogBottomBinding {
            val ids = intArrayOf(
                R.id.divider, R.id.section_header, R.id.message_container, R.id.message,
                R.id.subtitle, R.id.icon, R.id.extra_view, R.id.positive_button, R.id.negative_button
            )
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            return DialogBottomBinding(
                view as LinearLayout,
                views[0] as MaterialDivider,
                SectionHeaderBinding.bind(views[1]),
                views[2] as LinearLayout,
                views[3] as TextView,
                views[4] as TextView,
                views[5] as ImageView,
                views[6],
                views[7] as MaterialButton,
                views[8] as MaterialButton
            )
        }
    }
}
