// Stand-in: Compose UI's Alignment companion under the name the app uses (a TopStart, e Center, f
// CenterEnd, h BottomCenter, i BottomEnd, j Top, k CenterVertically, m Start).
package j0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val f: Alignment = Alignment.CenterEnd

    @JvmField
    val j: Alignment.Vertical = Alignment.Top

    @JvmField
    val k: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    /** CenterHorizontally */
    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally

    @JvmField
    val a: Alignment = Alignment.TopStart

    /** BottomCenter */
    @JvmField
    val h: Alignment = Alignment.BottomCenter

    /** BottomEnd */
    @JvmField
    val i: Alignment = Alignment.BottomEnd
}
