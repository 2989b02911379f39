package dialogdefaults

/** Kind 8: whether the edit sheet skips its partially expanded state (it does). */
class DefaultsProvider(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = true
}
