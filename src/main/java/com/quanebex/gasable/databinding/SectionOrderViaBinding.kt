/*
 * Binds an already inflated section_order_via view. bind looks up the question text and the button
 * under it and keeps the given view as the root.
 */
package com.quanebex.gasable.databinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.quanebex.gasable.R

/** View binding of `section_order_via`: "have a question" and the call button. */
class SectionOrderViaBinding private constructor(
    @JvmField val root: View,
    @JvmField val haveAQuestion: TextView,
    @JvmField val button: MaterialButton
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): SectionOrderViaBinding {
            // T is inferred from each constructor parameter, so every id is cast to the view type
            // expected there.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are evaluated left to right, so have_a_question is checked before button
            // and is the one reported if both are absent.
            return SectionOrderViaBinding(view, find(R.id.have_a_question), find(R.id.button))
        }
    }
}
