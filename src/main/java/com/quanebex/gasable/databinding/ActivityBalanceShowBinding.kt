/*
 * Inflates the balance screen's layout and looks up its views by id. The toolbar section is
 * wrapped in its own SectionToolbarBinding. The constructor is private, and inflate assigns every
 * lateinit field before returning the binding, so a binding obtained from inflate has no
 * uninitialised property.
 */
package com.quanebex.gasable.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.checkout2.SectionToolbarBinding
import com.quanebex.gasable.R

/**
 * View binding of `activity_balance_show`: the wallet balance and the list of balance packages.
 * [balanceText] is the balance value view.
 */
class ActivityBalanceShowBinding private constructor(@JvmField val root: View) : ViewBinding {
    lateinit var sectionToolbar: SectionToolbarBinding
    lateinit var balanceCurrency: TextView
    lateinit var balanceValue: TextView
    lateinit var recyclerView: RecyclerView
    /**
     * balanceText is another name for balanceValue, not a separate view.
     */
    val balanceText: TextView get() = balanceValue

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBalanceShowBinding {
            // The layout is inflated with no parent and not attached, so the root carries no
            // layout params from a container.
            val view = inflater.inflate(R.layout.activity_balance_show, null, false)
            // A missing id stops inflation with a NullPointerException that names the resource,
            // for example "Missing required view with ID: com.quanebex.gasable:id/balance_value".
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityBalanceShowBinding(view).apply {
                sectionToolbar = SectionToolbarBinding.bind(find(R.id.section_toolbar))
                balanceCurrency = find(R.id.balance_currency)
                balanceValue = find(R.id.balance_value)
                recyclerView = find(R.id.recycler_view)
            }
        }
    }
}
