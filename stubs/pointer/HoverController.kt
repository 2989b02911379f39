// Stand-in: Compose UI's AwaitPointerEventScope under the name the app uses: [owner] is the scope
// itself, and awaitEvent is awaitPointerEvent.
package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

typealias HoverController = AwaitPointerEventScope

val AwaitPointerEventScope.owner: AwaitPointerEventScope
    get() = this

suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
