package app.order.callbacks

import androidx.compose.runtime.MutableState

/**
 * Sets its flag state to true when run; [kind] only tells where it was built (3: the camera
 * permission was granted in the system settings).
 */
class ViewStateSupplier(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean>).value = true
    }
}
