package app.coroutines

/**
 * A two-argument callback that captures nothing; [kind] names the place that hands it on. Kind 7
 * is called when the promo code dialog opened from an admin notification has applied its code;
 * the dialog itself shows the result, so nothing more is done.
 */
class CodeSubmitHandler(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
    }
}
