/*
 * Inflates activity_update_required and binds its toolbar section, version text, update button and
 * order-via section. The constructor is private, so inflate is the only way to build a binding. A
 * missing required view stops the build with an exception that names the view.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.SectionDetailsToolbarBinding
import com.quanebex.gasable.databinding.SectionOrderViaBinding

/** View binding of `activity_update_required`: the forced-update notice. */
class ActivityUpdateRequiredBinding private constructor(
    @JvmField val root: View,
    @JvmField val sectionToolbar: SectionDetailsToolbarBinding,
    @JvmField val appVersion: TextView,
    @JvmField val appUpdate: MaterialButton,
    @JvmField val sectionOrderVia: SectionOrderViaBinding
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityUpdateRequiredBinding {
            // No parent is given and attachToRoot is false, so the caller must attach the returned
            // root itself.
            val view = inflater.inflate(R.layout.activity_update_required, null, false)
            // Each lookup either returns the child or throws a NullPointerException that names the
            // missing id's resource, so no field is left unset.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The two section views are wrapped in their own bindings.
            return ActivityUpdateRequiredBinding(
                view,
                SectionDetailsToolbarBinding.bind(find(R.id.section_toolbar)),
                find(R.id.app_version),
                find(R.id.app_update),
                SectionOrderViaBinding.bind(find(R.id.section_order_via))
            )
        }
    }
}
