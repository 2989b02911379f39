// Stand-in: Compose UI's PointerInputChange under the name the app uses.
package pointer

typealias HoverListener = androidx.compose.ui.input.pointer.PointerInputChange
