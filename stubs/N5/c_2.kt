// Stand-in: the eight-neighbour record of a matrix cell under the name the app uses: for each
// neighbour (top-left, top-right, left, top, right, bottom-left, bottom, bottom-right), whether it
// equals the cell.
package N5

data class c_2(
    val topLeft: Boolean, val topRight: Boolean, val left: Boolean, val top: Boolean,
    val right: Boolean, val bottomLeft: Boolean, val bottom: Boolean, val bottomRight: Boolean,
)
