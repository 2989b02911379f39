/*
 * Draws a full-width card with corner radius 16. Its inside is laid out by ContentSlotLambda in
 * its card-column form, because the five-argument constructor sets kind 2.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loader.MyCardColum

class BoxedContentLambda(
    private val content: (@Composable () -> Unit)?,
    private val size: Float,
    private val modifier: Modifier,
    private val alignment: Alignment.Horizontal,
    private val body: @Composable ColumnScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxWidth()) {
            MyCardColum(
                cornerRadius = 16,
                content = {
                    with(ContentSlotLambda(content, size, modifier, alignment, body)) { invoke() }
                },
            )
        }
    }
}
