// Stand-in: Coil's AsyncImagePainter.State.Error (painter, result) under the name the app uses.
package app.painter

typealias ErrorState = coil.compose.AsyncImagePainter.State.Error
