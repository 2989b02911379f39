package app.events

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding shared by two layouts: `item_wallet` (a wallet row: icon, title, sub-title, default
 * mark, add-balance row and menu) and `dialog_promo_code` (the code field, its layout, the apply
 * button, the code type tabs and the header).
 */
class ItemWalletBinding private constructor(@JvmField val root: View) : ViewBinding {
    @JvmField var balanceAdd: Any? = null
    @JvmField var defaultPayment: Any? = null
    @JvmField var more: Any? = null
    @JvmField var paymentIcon: Any? = null
    @JvmField var paymentSubTitle: Any? = null
    @JvmField var paymentTitle: Any? = null

    @JvmField var code: Any? = null
    @JvmField var codeApply: Any? = null
    @JvmField var codeLayout: Any? = null
    @JvmField var codeType: Any? = null
    @JvmField var sectionHeader: Any? = null
    @JvmField var tabPromoCode: Any? = null
    @JvmField var tabReferralCode: Any? = null

    /** `item_wallet`. */
    constructor(root: View, balanceAdd: View, defaultPayment: View, more: View, paymentIcon: View,
                paymentSubTitle: View, paymentTitle: View) : this(root) {
        this.balanceAdd = balanceAdd
        this.defaultPayment = defaultPayment
        this.more = more
        this.paymentIcon = paymentIcon
        this.paymentSubTitle = paymentSubTitle
        this.paymentTitle = paymentTitle
    }

    /** `dialog_promo_code`. */
    constructor(root: View, code: View, codeApply: View, codeLayout: View, codeType: View, sectionHeader: Any,
                tabPromoCode: View, tabReferralCode: View) : this(root) {
        this.code = code
        this.codeApply = codeApply
        this.codeLayout = codeLayout
        this.codeType = codeType
        this.sectionHeader = sectionHeader
        this.tabPromoCode = tabPromoCode
        this.tabReferralCode = tabReferralCode
    }

    override fun getRoot(): View = root
}
