package B4

/**
 * A no-argument action shared by several screens; [kind] picks it. Kind 10: the product details
 * screen's close action (first the cart, second onBack, third the selected product).
 */
class g_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (second as Function0<*>).invoke()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
