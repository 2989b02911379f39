// The button contents the app builds under these names, as the composable lambdas the
// compiled code passes to a Button; each hands on to the app's real content.
package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui5.ButtonIconContent
import app.ui5.ButtonLabel
import app.ui5.ButtonLabelContent
import app.ui5.ButtonTextContent
import app.ui5.ButtonWithIcon
import material.Texts
import textstyle.TextAlignment

/** The label of the plain action button: [ButtonLabel]. */
@Suppress("UNCHECKED_CAST")
fun ActionButtonLabel(text: String, color: Long): Function3<RowScope, Composer, Int, Unit> {
    val label = ButtonLabel(text, color)
    val content: @Composable RowScope.() -> Unit = { with(label) { invoke() } }
    return scoped(content)
}

/** The icon of a round icon button: [ButtonIconContent], sizes in dp and the tint packed. */
@Suppress("UNCHECKED_CAST")
fun IconButtonContent(size: Float, iconPadding: Float, icon: Int, tint: Long): Function3<RowScope, Composer, Int, Unit> {
    val content: @Composable RowScope.() -> Unit = {
        ButtonIconContent(icon, size.dp, iconPadding.dp, Color(tint.toULong()))
    }
    return scoped(content)
}

/**
 * The text of a chip button: [ButtonTextContent], the font size and colour packed and the text
 * alignment as its int value.
 */
@Suppress("UNCHECKED_CAST")
fun ChipButtonContent(selected: Boolean, fontSize: Long, textAlign: Int, text: String, color: Long): Function3<RowScope, Composer, Int, Unit> {
    val content: @Composable RowScope.() -> Unit = {
        ButtonTextContent(selected, Texts.packedTextUnit(fontSize), TextAlignment(textAlign), text, Color(color.toULong()))
    }
    return scoped(content)
}

/** The label of a filled button with an optional trailing icon: [ButtonWithIcon]. */
@Suppress("UNCHECKED_CAST")
fun buttonWithIcon(text: String, color: Long, selected: Boolean, icon: Int?, iconSpacing: Float): Function3<RowScope, Composer, Int, Unit> {
    val label = ButtonWithIcon(text, color, selected, icon, iconSpacing)
    val content: @Composable RowScope.() -> Unit = { with(label) { invoke() } }
    return scoped(content)
}

/**
 * The label of an outlined button with an optional trailing icon: [ButtonLabelContent], the font
 * size and colours packed and the icon size in dp.
 */
@Suppress("UNCHECKED_CAST")
fun buttonLabelContent(fontSize: Long, label: String, textColor: Long, iconRes: Int?, iconSize: Float, iconColor: Long): Function3<RowScope, Composer, Int, Unit> {
    val content: @Composable RowScope.() -> Unit = {
        ButtonLabelContent(
            Texts.packedTextUnit(fontSize), label, Color(textColor.toULong()), iconRes, iconSize.dp, Color(iconColor.toULong())
        )
    }
    return scoped(content)
}

/** The content as a plain function of its scope: a ComposableLambda is run through its own invoke. */
private fun scoped(content: Any): Function3<RowScope, Composer, Int, Unit> =
    { scope, composer, changed -> runtime.invokeWithScope(content, scope, composer, changed) }
