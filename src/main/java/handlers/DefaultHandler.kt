package handlers

/** A click that does nothing but take the tap (kind 1: a panel's surface, so the tap does not reach what lies behind it). */
class DefaultHandler(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
