package O3

import androidx.compose.runtime.MutableState
import com.quanebex.core.model.marketplace.ProductType

/** Kind 1, a product type's card tapped: the type becomes the selected one. */
class p_2(private val type: ProductType, private val selectedType: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 1) throw IllegalStateException("Unknown kind $kind")
        selectedType.value = type
    }
}
