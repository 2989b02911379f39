package events

/** A click that reports its [code] to [callback]; the home header's buttons report 12 to 15. */
class EventCallback(private val code: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = callback(code)
}
