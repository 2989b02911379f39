// Stand-in: Compose UI's Alignment constants under the name the app uses.
package ui

import androidx.compose.ui.Alignment

/**
 * Fields are Compose's own constants; START and TOP_START duplicate start and topStart.
 */
object Alignments {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val topEnd: Alignment = Alignment.TopEnd

    @JvmField
    val bottomEnd: Alignment = Alignment.BottomEnd

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val TOP: Alignment.Vertical = Alignment.Top

    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    @JvmField
    val CENTER: Alignment = Alignment.Center
}
