package app.listeners

/**
 * What runs when a Play services task succeeds; kind 0 hands the App Check token's text (P7.b_2)
 * to [callback].
 */
class SuccessListener(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> callback((result as P7.b_2).a)
            else -> callback(result)
        }
    }
}
