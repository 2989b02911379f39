package app.events

import android.view.View
import java.io.File
import androidx.viewbinding.ViewBinding

/**
 * View binding shared by two layouts: `item_wallet` (a wallet row: icon, title, sub-title, default
 * mark, add-balance row and menu) and `dialog_promo_code` (the code field, its layout, the apply
 * button, the code type tabs and the header). The same name is Firebase Crashlytics' file store, whose
 * event folders app.events.EventFileStore reads.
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

    /** The file store's folders: events being processed, pending and complete, and the sessions'. */
    @JvmField var eventsProcessing: Any? = null
    @JvmField var eventsPending: Any? = null
    @JvmField var eventsComplete: Any? = null
    @JvmField var level: Any? = null

    /** The file [fileName] in the folder of session [sessionId], which is made if missing. */
    fun sessionFile(sessionId: String, fileName: String): File =
        File(File(level as File, sessionId).apply { mkdirs() }, fileName)

    companion object {
        /** The listed [files] as a list that can be sorted; none when the listing failed. */
        @JvmStatic
        fun fileList(files: Array<File>?): MutableList<File> = files?.toMutableList() ?: ArrayList()

        /** The listed [names] as a list; none when the listing failed. */
        @JvmStatic
        fun nameList(names: Array<String>?): MutableList<String> = names?.toMutableList() ?: ArrayList()

        /** Deletes [file], with all it holds when it is a folder. */
        @JvmStatic
        fun deleteFile(file: File): Boolean = file.deleteRecursively()
    }
}
