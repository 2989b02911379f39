package app.settings

/**
 * Hands each value it is called with on to [onNavigate] (kinds 5 and 6).
 */
class ValueLambda(private val kind: Int, private val onNavigate: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onNavigate as (Any?) -> Any?).invoke(value)
    }
}
