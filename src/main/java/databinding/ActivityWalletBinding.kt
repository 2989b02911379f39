/*
 * One holder class serves two layouts, and the constructor used decides which fields are set.
 * inflate fills the four wallet fields. The four-argument constructor fills only the two reward
 * fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.checkout2.SectionToolbarBinding
import com.google.android.material.button.MaterialButton
import com.quanebex.gasable.R

/**
 * View binding shared by two layouts: `activity_wallet` (toolbar with the balance, the saved cards
 * list and its buttons) and `item_rewards` (kind 10: the reward card, its name and logo).
 */
class ActivityWalletBinding private constructor(@JvmField val root: View) : ViewBinding {
    /**
     * These fields are lateinit. Reading any wallet field on a rewards binding, or a reward field
     * on a wallet binding, throws UninitializedPropertyAccessException.
     */
    lateinit var sectionToolbar: SectionToolbarBinding
    lateinit var recyclerViewCardList: RecyclerView
    lateinit var walletAddCard: MaterialButton
    lateinit var btnTopUp: MaterialButton

    lateinit var productDetail: TextView
    lateinit var productImg: ImageView

    /** `item_rewards`. */
    constructor(target: View, productDetail: TextView, productImg: ImageView, kind: Int) : this(target) {
        this.productDetail = productDetail
        this.productImg = productImg
    }

    /**
     * Another name for root that returns the same view.
     */
    val target: View get() = root

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityWalletBinding {
            val view = inflater.inflate(R.layout.activity_wallet, null, false)
            // Generic lookup: a missing id throws NullPointerException naming the resource.
            // Because the return type is inferred, a view of the wrong type fails with a
            // ClassCastException when it is assigned.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The lookups run in the order listed, so the first missing view is the one reported.
            return ActivityWalletBinding(view).apply {
                sectionToolbar = SectionToolbarBinding.bind(find(R.id.section_toolbar))
                recyclerViewCardList = find(R.id.recycler_view_card_list)
                walletAddCard = find(R.id.wallet_add_card)
                btnTopUp = find(R.id.btn_top_up)
            }
        }
    }
}
