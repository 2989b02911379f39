package g4

import androidx.compose.runtime.MutableState
import com.quanebex.core.model.marketplace.ProductType
import kotlinx.coroutines.CoroutineScope

/** The quantity picker's effect on a change of type: the quantity can be changed once the type has one. */
class j_2(
    private val selectedType: MutableState<Any?>,
    private val allowQuantityChanges: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        allowQuantityChanges.value = (selectedType.value as ProductType).quantity > 0
    }
}
