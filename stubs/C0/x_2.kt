// Stand-in: Compose UI's PointerInputChange under the name the app uses.
package C0

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputChange
