package app.binding

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.SectionHeaderBinding
import com.google.android.material.button.MaterialButton

/**
 * View binding of `fragment_payment_method`: the header, the card list and the add button.
 * [kind] is the layout's binding index and is not used.
 */
class PaymentMethodsBinding(
    private val rootLayout: LinearLayout,
    val confirmButton: MaterialButton,
    val recyclerView: RecyclerView,
    val sectionHeader: SectionHeaderBinding,
    val kind: Int
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootLayout
}
