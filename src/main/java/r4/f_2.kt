package r4

/** Kind 0: the number of pages of the orders screen. */
class f_2(private val pages: List<*>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = when (kind) {
        0 -> pages.size
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
