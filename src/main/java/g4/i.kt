package g4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The quantity picker's first effect (ProductQuantityPicker): the picker opens on the product's
 * selected type, with the types the product is offered in.
 */
class i(
    private val itemManager: Z3.a_2,
    private val openPicker: MutableState<Any?>,
    private val selectedType: MutableState<Any?>,
    private val types: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        types.value = itemManager.e()
        selectedType.value = itemManager.a.selectedType
        openPicker.value = true
    }
}
