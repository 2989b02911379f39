package app.coroutines

/**
 * A one-argument callback that captures nothing; [kind] names the place that hands it on. Kind 3
 * is the confirm callback of the promo code dialog opened from an admin notification, where
 * confirming only closes the dialog.
 */
class Sequencer(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
