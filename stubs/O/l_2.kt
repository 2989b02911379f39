// Stand-in: Compose foundation's OffsetProvider (where a selection handle points, packed as an
// Offset) under the name the app uses.
package O

fun interface l_2 {
    fun a(): Long
}
