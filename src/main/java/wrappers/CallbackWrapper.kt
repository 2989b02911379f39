package wrappers

/**
 * A switch's change handed on to [callback]; kind 13 is the products/stores switch, on for stores,
 * so the callback receives whether products are chosen (the opposite of the switch).
 */
class CallbackWrapper(private val kind: Int, private val callback: Function1<*, *>) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (callback as (Boolean) -> Any?).invoke(!checked)
    }
}
