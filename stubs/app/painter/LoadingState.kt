// Stand-in: Coil's AsyncImagePainter.State.Loading (painter) under the name the app uses.
package app.painter

typealias LoadingState = coil.compose.AsyncImagePainter.State.Loading
