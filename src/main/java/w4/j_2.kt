package w4

/** An option of a list tapped: its position goes to onSelect and its label to onChange. */
class j_2(
    private val position: Int,
    @Suppress("unused") private val options: List<*>,
    private val onSelect: (Any?) -> Unit,
    private val label: String,
    private val onChange: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelect(position)
        onChange(label)
    }
}
