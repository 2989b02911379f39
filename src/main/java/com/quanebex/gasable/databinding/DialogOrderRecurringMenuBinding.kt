/*
 * Binds dialog_order_recurring_menu. inflate creates the view, attaches it to parent when asked,
 * then fills the four lateinit view fields through a local find that throws on any absent id. All
 * fields are set inside apply before the binding is returned, so a caller never receives one with
 * a field left unset.
 */
package com.quanebex.gasable.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.quanebex.gasable.R

/**
 * View binding of `dialog_order_recurring_menu`: close, pause and reminder switches, and cancel.
 */
class DialogOrderRecurringMenuBinding private constructor(@JvmField val root: View) : ViewBinding {
    /**
     * Declared lateinit rather than passed to the constructor; they are assigned right after
     * construction in inflate.
     */
    lateinit var ivClose: ImageView
    lateinit var recurringHoldSwitch: SwitchCompat
    lateinit var reminderSwitch: SwitchCompat
    lateinit var btnCancelOrder: MaterialButton

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogOrderRecurringMenuBinding {
            val view = inflater.inflate(R.layout.dialog_order_recurring_menu, parent, false)
            // With a null parent the safe call skips attaching, even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            // T is inferred from the field being assigned, so each lookup is cast to its target's
            // type.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The lookups run in field order, and the first absent id aborts without returning a
            // binding.
            return DialogOrderRecurringMenuBinding(view).apply {
                ivClose = find(R.id.iv_close)
                recurringHoldSwitch = find(R.id.recurring_hold_switch)
                reminderSwitch = find(R.id.reminder_switch)
                btnCancelOrder = find(R.id.btn_cancel_order)
            }
        }
    }
}
