package X3

/**
 * A destination of the home's bottom bar: its route in the home tabs' graph (a), its label (b, a
 * string resource) and its icon (c, a drawable resource).
 */
open class i(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Int)
