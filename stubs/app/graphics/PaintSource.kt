// Stand-in: Compose UI's Painter under the name the app uses.
package app.graphics

typealias PaintSource = androidx.compose.ui.graphics.painter.Painter
