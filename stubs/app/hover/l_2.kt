// Stand-in: Compose UI's PointerEventPass under the name the app uses.
package app.hover

typealias l_2 = androidx.compose.ui.input.pointer.PointerEventPass
