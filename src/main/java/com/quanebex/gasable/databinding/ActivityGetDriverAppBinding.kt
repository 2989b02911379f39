/*
 * Inflates the driver-app screen's layout and resolves the toolbar section and the get-app button
 * by id before constructing the binding, so both fields are final and non-null. The constructor is
 * private, so inflate is the only way to build a binding.
 */
package com.quanebex.gasable.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.checkout2.SectionToolbarBinding
import com.google.android.material.button.MaterialButton
import com.quanebex.gasable.R

/** View binding of `activity_get_driver_app`: the notice with the link to the driver app. */
class ActivityGetDriverAppBinding private constructor(
    @JvmField val root: View,
    @JvmField val sectionToolbar: SectionToolbarBinding,
    @JvmField val getAppDriver: MaterialButton
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityGetDriverAppBinding {
            val view = inflater.inflate(R.layout.activity_get_driver_app, null, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The toolbar is looked up first. If either id is absent, find throws a
            // NullPointerException carrying that id's resource name, and no binding is built.
            return ActivityGetDriverAppBinding(view, SectionToolbarBinding.bind(find(R.id.section_toolbar)), find(R.id.get_app_driver))
        }
    }
}
