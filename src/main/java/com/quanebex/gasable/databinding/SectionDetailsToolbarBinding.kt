/*
 * Binds an already inflated section_details_toolbar view. bind finds the details_toolbar
 * MaterialToolbar under the given view and keeps that view as the root.
 */
package com.quanebex.gasable.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.quanebex.gasable.R

/** View binding of `section_details_toolbar`: a screen's toolbar. */
class SectionDetailsToolbarBinding private constructor(
    @JvmField val root: View,
    @JvmField val detailsToolbar: MaterialToolbar
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): SectionDetailsToolbarBinding {
            // An absent toolbar id throws a NullPointerException naming it, as the other bindings
            // do.
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.details_toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.details_toolbar))
            return SectionDetailsToolbarBinding(view, toolbar)
        }
    }
}
