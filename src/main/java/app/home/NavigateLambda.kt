package app.home

/**
 * Hands the second of the two values it is called with (the chosen item) to [onNavigate].
 */
class NavigateLambda(private val kind: Int, private val onNavigate: Function1<*, *>) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?, item: Any?) {
        (onNavigate as (Any?) -> Any?).invoke(item)
    }
}
