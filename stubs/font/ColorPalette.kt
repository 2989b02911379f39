// Stand-in: Compose's FontWeight constants under the name the app uses.
package font

import androidx.compose.ui.text.font.FontWeight

object ColorPalette {
    val semiBold = FontWeight.SemiBold
    val bold = FontWeight.Bold
    val titleWeight = FontWeight.SemiBold
}
