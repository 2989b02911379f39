// Stand-in: material3's NavigationBarItemColors under the name the app uses: the packed colours of
// a bar item (a selected icon, b selected text, c indicator, d unselected icon, e unselected text,
// f disabled icon, g disabled text); colors() gives the real NavigationBarItemColors.
package T

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

class C0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
) {
    fun colors(): NavigationBarItemColors = NavigationBarItemColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong())
    )
}
