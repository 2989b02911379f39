// Stand-in: Compose UI text's Font under the name the app uses; it holds the real Font and reads
// its weight (b) and style (c).
package W0

import androidx.compose.ui.text.font.Font

class D_2(val font: Font) {
    /** the font's weight */
    val b get() = font.weight

    /** the font's style, as its int value */
    val c: Int get() = font.style.value
}
