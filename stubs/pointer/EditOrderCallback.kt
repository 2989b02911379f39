// Stand-in: Compose UI's PointerInputScope under the name the app uses; awaitScope is
// awaitPointerEventScope.
package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

typealias EditOrderCallback = PointerInputScope

suspend fun <R> PointerInputScope.awaitScope(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)
