// Stand-in: Coil's AsyncImagePainter.State under the name the app uses.
package app.painter

typealias PainterState = coil.compose.AsyncImagePainter.State
