/*
 * Builds a square outline from four overlapping strips, each a fifth of size thick, and neighbors
 * has no effect on the path. With size 50 each strip is 10 thick, and the strips overlap in the 10
 * by 10 corners.
 */
package qr.vector

import android.graphics.Path
import drawing.paint.StrokePathProvider
import qrcode.Neighbors

/**
 * Square frame whose four sides are a fifth of the size thick.
 */
object BorderFrameShape : StrokePathProvider {

    override fun createPath(size: Float, neighbors: Neighbors): Path {
        val thickness = size / 5f
        val path = Path()
        path.addRect(0f, 0f, size, thickness, Path.Direction.CW)
        path.addRect(0f, 0f, thickness, size, Path.Direction.CW)
        path.addRect(size - thickness, 0f, size, size, Path.Direction.CW)
        path.addRect(0f, size - thickness, size, size, Path.Direction.CW)
        return path
    }
}
