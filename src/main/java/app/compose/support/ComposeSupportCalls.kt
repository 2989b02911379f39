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
