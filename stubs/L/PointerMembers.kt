// Stand-in: the members of Compose UI's pointer scope, event and change, and of its
// ViewConfiguration, that the gesture loop L.a_2 reads under obfuscated names; each hands on to the
// served member.
package L

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration

/** The pointer's type as its code: 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown. */
val PointerInputChange.i: Int
    get() = when (type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }

val PointerInputChange.c get() = position

val PointerInputChange.a: Long get() = id.value

val PointerInputChange.b: Long get() = uptimeMillis

val PointerInputChange.d: Boolean get() = pressed

fun PointerInputChange.a() = consume()

fun PointerInputChange.b(): Boolean = isConsumed

val PointerEvent.a: List<PointerInputChange> get() = changes

fun AwaitPointerEventScope.e(): ViewConfiguration = viewConfiguration

fun ViewConfiguration.c(): Long = longPressTimeoutMillis

fun ViewConfiguration.e(): Float = touchSlop

/** The node the scope serves: here the scope itself, whose bounds Q are read. */
val AwaitPointerEventScope.f: AwaitPointerEventScope get() = this

/** The scope's bounds, width in the high 32 bits and height in the low 32. */
val AwaitPointerEventScope.Q: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
