// Stand-in: material3's Text under the name the app uses, in its compiled form: colours and text
// units come packed, and each bit of [defaults] picks the default of one parameter.
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Texts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        fun isDefault(bit: Int) = (defaults and (1 shl bit)) != 0
        // The changed and changed1 flags are dropped and the content runs with 0. The library's
        // compiled Text reads those flags to learn which arguments are already known to be
        // unchanged.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
                color = if (isDefault(2)) Color.Unspecified else packedColor(color),
                fontSize = if (isDefault(3)) TextUnit.Unspecified else packedTextUnit(fontSize),
                fontStyle = if (isDefault(4)) null else fontStyle,
                fontWeight = if (isDefault(5)) null else fontWeight,
                fontFamily = if (isDefault(6)) null else fontFamily,
                letterSpacing = if (isDefault(7)) TextUnit.Unspecified else packedTextUnit(letterSpacing),
                textDecoration = if (isDefault(8)) null else textDecoration,
                textAlign = if (isDefault(9)) null else textAlign,
                lineHeight = if (isDefault(10)) TextUnit.Unspecified else packedTextUnit(lineHeight),
                overflow = if (isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (isDefault(12)) true else softWrap,
                maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(14)) 1 else minLines,
                onTextLayout = if (isDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
                style = if (isDefault(16) || style == null) LocalTextStyle.current else style,
            )
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A Color, or a Color packed in a Long. */
    @JvmStatic
    fun packedColor(color: Any?): Color = when (color) {
        is Color -> color
        is Long -> Color(color.toULong())
        else -> Color.Unspecified
    }

    /** A TextUnit packed in a Long: the unit type in bits 32..39, the value's float bits below. */
    @JvmStatic
    fun packedTextUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xffffffffL).toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Only 2 (Ellipsis) and 3 (Visible) are told apart here, and any other value becomes Clip. The
     * library's compiled form instead uses the int it is given as the TextOverflow value.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
