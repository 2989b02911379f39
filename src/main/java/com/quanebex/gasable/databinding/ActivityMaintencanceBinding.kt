/*
 * Inflates the maintenance screen's layout and wraps two included sections, the toolbar and the
 * order-via section, in their own bindings, each found by id under the inflated root. inflate is
 * the only way to build an instance, and it either returns a filled binding or throws.
 */
package com.quanebex.gasable.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.checkout2.SectionToolbarBinding
import com.quanebex.gasable.R

/** View binding of `activity_maintencance`: the maintenance notice with the call button. */
class ActivityMaintencanceBinding private constructor(
    @JvmField val root: View,
    @JvmField val sectionToolbar: SectionToolbarBinding,
    @JvmField val sectionOrderVia: SectionOrderViaBinding
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMaintencanceBinding {
            val view = inflater.inflate(R.layout.activity_maintencance, null, false)
            fun find(id: Int): View = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The toolbar section is resolved before the order-via section, so if both are absent
            // the exception names section_toolbar.
            return ActivityMaintencanceBinding(
                view,
                SectionToolbarBinding.bind(find(R.id.section_toolbar)),
                SectionOrderViaBinding.bind(find(R.id.section_order_via))
            )
        }
    }
}
