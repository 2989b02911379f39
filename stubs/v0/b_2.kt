// Stand-in: Compose UI's Painter under the name the app uses.
package v0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
