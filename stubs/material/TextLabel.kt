// Stand-in: material3's Text under the name the app uses (the compiled form, see Texts).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object TextLabel {
    /**
     * Every argument passes unchanged to Texts.text, so the flags that stub drops and its overflow
     * mapping hold here too.
     */
    @JvmStatic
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
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
        changed, changed1, defaults
    )
}
