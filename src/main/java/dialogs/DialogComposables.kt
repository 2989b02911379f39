// The app's design-system dialog pieces (a composable effect, a dialog card, a bottom
// sheet) in their compiled form, under the name the app uses.
package dialogs

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import runtime.render

object DialogComposables {
    /** Runs a composable effect in the caller's composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runEffect(effect: Function2<*, *, *>, composer: Composer, changed: Int) {
        (effect as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * A dialog card of [containerColor]: the close button at the top end, the [content] column,
     * then a progress indicator while [isLoading] says so, else the confirm button.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dialog(
        modifier: Modifier,
        elevation: Float,
        dismissible: Boolean,
        containerColor: Color,
        horizontalAlignment: Alignment.Horizontal,
        title: Any?,
        isLoading: Function0<*>,
        confirmButton: Any?,
        dismissButton: Any?,
        closeButton: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.render {
            Dialog(onDismissRequest = {}) {
                Surface(shape = RoundedCornerShape(16.dp), color = containerColor) {
                    Column(modifier, horizontalAlignment = horizontalAlignment) {
                        if (closeButton != null) {
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                                (closeButton as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                            }
                        }
                        // A tracked lambda is a Function2 first: Kotlin's cast would take it for arity 2.
                        if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
                        else (content as (ColumnScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
                        if (isLoading.invoke() == true) {
                            CircularProgressIndicator()
                        } else if (confirmButton != null) {
                            (confirmButton as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                        }
                        if (dismissButton != null) (dismissButton as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }

    /**
     * The same dialog card with its colour packed in a Long; bits 3 to 8 of [defaults] leave the
     * colour (white, the surface), the alignment (start), the title, the loading check, the confirm
     * and the dismiss button at their defaults.
     */
    @JvmStatic
    fun dialog(
        modifier: Modifier,
        elevation: Float,
        dismissible: Boolean,
        containerColor: Long,
        horizontalAlignment: Alignment.Horizontal?,
        title: Any?,
        isLoading: Function0<*>?,
        confirmButton: Any?,
        dismissButton: Any?,
        closeButton: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val color = if ((defaults and 8) != 0) Color.White else Color(containerColor.toULong())
        val notLoading = ({ false } as Any) as Function0<*>
        dialog(
            modifier, elevation, dismissible, color, horizontalAlignment ?: Alignment.Start, title,
            isLoading ?: notLoading, confirmButton, dismissButton, closeButton, content, composer, changed, changed1,
            defaults
        )
    }

    /** A modal bottom sheet: [body], then [buttons]; [skipPartial] says whether it opens fully. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterial3Api::class)
    fun sheet(
        modifier: Modifier?,
        elevation: Float,
        unused1: Boolean,
        unused2: Boolean,
        unused3: Any?,
        onDismiss: Function0<*>,
        skipPartial: Function0<*>,
        buttons: Any,
        body: Any,
        composer: Composer,
        changed: Int
    ) {
        composer.render {
            val state = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartial.invoke() == true)
            ModalBottomSheet(onDismissRequest = onDismiss as () -> Unit, modifier = modifier ?: Modifier, sheetState = state) {
                (body as (Composer, Int) -> Unit).invoke(currentComposer, 0)
                (buttons as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
    }
}
