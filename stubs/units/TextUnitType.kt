// Stand-in: Compose's TextUnitType compared in its packed form under the name the app's Java copies use.
package units

object TextUnitType {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
