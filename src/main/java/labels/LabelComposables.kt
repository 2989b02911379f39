// The app's badge label composable under the name the app uses, in its compiled form: a
// text on a rounded coloured background; colours and the font size come packed and each bit of
// defaults picks the default of one parameter.
package labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object LabelComposables {
    /**
     * badgeText(text, modifier, backgroundColor, borderColor, cornerPercent, textColor, fontStyle,
     * fontWeight, fontSize, padding, …): the parameters after padding are kept for the compiled form
     * and take their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun badgeText(
        text: String,
        modifier: Modifier?,
        backgroundColor: Long,
        borderColor: Long,
        cornerPercent: Int,
        textColor: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontSize: Any?,
        padding: Int,
        p10: Any?,
        p11: Any?,
        p12: Any?,
        p13: Float,
        p14: Long,
        p15: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val badge: @Composable () -> Unit = {
            Box(
                (if (defaults and 2 != 0) Modifier else modifier ?: Modifier)
                    .background(
                        if (defaults and 4 != 0) Color.Unspecified else Color(backgroundColor.toULong()),
                        RoundedCornerShape(if (defaults and 16 != 0) 50 else cornerPercent)
                    )
                    .padding(if (defaults and 512 != 0) 4.dp else padding.dp)
            ) {
                Text(
                    text,
                    color = if (defaults and 32 != 0) Color.Unspecified else Color(textColor.toULong()),
                    fontSize = when {
                        defaults and 256 != 0 -> TextUnit.Unspecified
                        fontSize is TextUnit -> fontSize
                        fontSize is Long -> material.Texts.packedTextUnit(fontSize)
                        else -> TextUnit.Unspecified
                    },
                    fontStyle = if (defaults and 64 != 0) null else fontStyle,
                    fontWeight = if (defaults and 128 != 0) null else fontWeight
                )
            }
        }
        (badge as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
