package A4

/**
 * A click that runs the captured action: kind 1 the recurring order's close button, kind 7 the
 * action button's long click.
 */
class f_2(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 7 -> action()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
