// Stand-in: maps-compose's MapApplier under the name the app uses; g is its list of decorations
// (the marker nodes and the other map objects it holds). The library keeps it internal.
package T8

class v_2 {
    @JvmField
    val g: MutableList<Any?> = ArrayList()
}
