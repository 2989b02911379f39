// Stand-in: Compose UI text's FontWeight companion under the name the app uses: e Thin, f Light, g
// Normal, h Medium, i Bold, j Black.
package W0

import androidx.compose.ui.text.font.FontWeight

object z_2 {
    /** the weight from which Android draws a face bold (W600) */
    @JvmField val d: FontWeight = FontWeight.W600
    @JvmField val e: FontWeight = FontWeight.Thin
    @JvmField val f: FontWeight = FontWeight.Light
    @JvmField val g: FontWeight = FontWeight.Normal
    @JvmField val h: FontWeight = FontWeight.Medium
    @JvmField val i: FontWeight = FontWeight.Bold
    @JvmField val j: FontWeight = FontWeight.Black
}
