/*
 * Fills a dialog's column. The kind decides how the three untyped arguments are cast, so the
 * caller must pass the matching types, or the casts throw when the column composes.
 */
package dialogcontent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics.UiHelpers
import com.quanebex.core.model.products.ProductReview
import runtime.render

/**
 * Column contents of the app's dialogs. Kind 16: the review editor (the product, its stars, the
 * text). Kind 3: a message with a primary and a secondary action.
 */
@Suppress("UNCHECKED_CAST")
class DialogContentLambda(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        composer.render {
            // Only kind 16 builds the review editor. Every other kind, not just 3, goes to the
            // message branch.
            if (kind == 16) {
                val review = first as ProductReview
                // The rating is held in a MutableIntState, so setting it here recomposes the
                // stars.
                val rating = second as MutableIntState
                val content = third as MutableState<Any?>
                Text(review.product.title)
                // The callback cuts the value down to a whole number, so 3.7 is stored as 3.
                UiHelpers.ListLambda(Modifier, rating.intValue.toDouble(), 5, 1f, 0L, { value: Double -> rating.intValue = value.toInt() } as kotlin.jvm.functions.Function1<*, *>, currentComposer, 0)
                OutlinedTextField(
                    value = content.value as String,
                    onValueChange = { content.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                val message = first as String
                Text(message)
                // Here second is run by OK and third by Cancel, and both buttons span the full
                // width.
                Button(onClick = second as () -> Unit, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(android.R.string.ok))
                }
                OutlinedButton(onClick = third as () -> Unit, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        }
    }
}
