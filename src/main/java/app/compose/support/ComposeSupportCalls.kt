package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import com.quanebex.core.model.products.Product

/** A label and its value on one row, as Kotlin callers call it: hands on to the compiled [LabeledValue]. */
@Composable
fun LabeledValue(labelResId: Int, value: String?, style: TextStyle?) {
    LabeledValue(labelResId, value, style, currentComposer, 0)
}

/** One product of an invoice, as Kotlin callers call it: hands on to the compiled [ProductItem]. */
@Composable
fun ProductItem(product: Product) {
    ProductItem(product, currentComposer, 0)
}

/**
 * A text chip that runs [onClick], as Kotlin callers call it: hands on to the compiled
 * [LabeledText] with every other parameter at its default.
 */
@Composable
fun LabeledText(text: String, onClick: () -> Unit) {
    LabeledText(text, null, 0L, 0L, 0f, 0L, null, null, 0L, 0f, null, null, null, 0f, 0L, onClick, currentComposer, 0, 0, 0x7FFE)
}

/**
 * A text chip in [backgroundColor], as Kotlin callers call it with every argument: hands on to the
 * compiled [LabeledText], an argument left null or zero taking its default.
 */
@Composable
fun LabeledText(
    text: String, modifier: ui.UiModifier?, backgroundColor: androidx.compose.ui.graphics.Color, outlineColor: Long,
    height: Float, textColor: Long, onSecondaryClick: (() -> Unit)?, contentPadding: layout.ContentPadding?,
    fontSize: Long, cornerRadius: Float, border: foundation.BorderSpec?, layoutDirection: unit.Direction?,
    icon: Int?, minHeight: Float, iconTint: Long, onClick: (() -> Unit)?
) {
    val unset = listOf(
        false, modifier == null, false, outlineColor == 0L, height == 0f, textColor == 0L, onSecondaryClick == null,
        contentPadding == null, fontSize == 0L, cornerRadius == 0f, border == null, layoutDirection == null,
        icon == null, minHeight == 0f, iconTint == 0L, onClick == null
    )
    val defaults = unset.foldIndexed(0) { bit, mask, isUnset -> if (isUnset) mask or (1 shl bit) else mask }
    LabeledText(
        text, modifier, backgroundColor.value.toLong(), outlineColor, height, textColor, onSecondaryClick, contentPadding,
        fontSize, cornerRadius, border, layoutDirection, icon, minHeight, iconTint, onClick, currentComposer, 0, 0, defaults
    )
}
