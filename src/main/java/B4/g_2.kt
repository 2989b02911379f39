package B4

/**
 * A no-argument action shared by several screens; [kind] picks it. Kind 10: the product details
 * screen's close action (first the cart, second onBack, third the selected product). Kind 1: a
 * chip's choice (first the value, second onSelect, third the selected value's state): the value
 * becomes the selected one and is handed on.
 */
class g_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (third as androidx.compose.runtime.MutableState<Any?>).value = first
                @Suppress("UNCHECKED_CAST")
                (second as (Any?) -> Unit).invoke(first)
            }
            10 -> (second as Function0<*>).invoke()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
