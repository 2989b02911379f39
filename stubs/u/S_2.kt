// Stand-in: androidx.collection's ScatterMap constants (a: the empty metadata group) under the name
// the app uses.
package u

object S_2 {
    @JvmField
    val a = longArrayOf(-9187201950435737472L, -1L)
}
