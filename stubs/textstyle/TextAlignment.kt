// Stand-in: Compose's TextAlign from its int value, under the name the app uses.
package textstyle

import androidx.compose.ui.text.style.TextAlign

/** [TextAlignment] as a nullable (boxed) TextAlign, the form Java callers pass on. */
fun TextAlignmentOrNull(value: Int): TextAlign? = TextAlignment(value)

fun TextAlignment(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
