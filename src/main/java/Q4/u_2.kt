package Q4

/** Kind 12, the quantity picker's quantity dialog where the picker shows in a sheet: the sheet offers none. */
class u_2(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 12) throw IllegalStateException("Unknown kind $kind")
    }
}
