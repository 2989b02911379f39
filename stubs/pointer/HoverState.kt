// Stand-in: Compose UI's PointerEvent under the name the app uses.
package pointer

typealias HoverState = androidx.compose.ui.input.pointer.PointerEvent
