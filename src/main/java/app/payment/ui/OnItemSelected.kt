package app.payment.ui

/** A tap on the choice [index] of a row of choices: hands [index] to [onSelect]. */
class OnItemSelected(private val index: Int, private val kind: Int, private val onSelect: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onSelect(index)
}
