package app.ui4

/** The checked state of a switch: kind 0 is on while [value] holds, kind 1 while it does not. */
class FlagSupplier(private val kind: Int, private val value: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = if (kind == 0) value else !value
}
