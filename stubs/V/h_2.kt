// Stand-in: material3's NavigationBar tokens under the name the app uses: e and f are the colour
// tokens of an item not selected, its icon and its label (on-surface-variant both), as T.v_2.c
// reads them.
package V

object h_2 {
    @JvmField
    val e: Int = T.v_2.ON_SURFACE_VARIANT

    @JvmField
    val f: Int = T.v_2.ON_SURFACE_VARIANT
}
