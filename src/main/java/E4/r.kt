package E4

/** Kind 11: supplies the remembered list it holds. */
class r(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
