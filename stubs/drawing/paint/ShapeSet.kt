// Stand-in: the QR-code drawing library's shapes of the dark modules and the eyes under the name the
// app uses; the defaults are plain squares. The library is not served.
package drawing.paint

data class ShapeSet(val moduleScale: Float = 1f)
