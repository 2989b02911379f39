// Stand-in: zxing's BitMatrix under the name the app uses (zxing core is not served): a is the
// width, b the height, c reads a bit and j sets one.
package a9

class b_2(@JvmField val a: Int, @JvmField val b: Int) {
    private val rowSize = (a + 31) / 32
    private val bits = IntArray(rowSize * b)

    init {
        require(a >= 1 && b >= 1) { "Both dimensions must be greater than 0" }
    }

    /** get(x, y) */
    fun c(x: Int, y: Int): Boolean {
        val offset = y * rowSize + x / 32
        return (bits[offset] ushr (x and 0x1f)) and 1 != 0
    }

    /** set(x, y) */
    fun j(x: Int, y: Int) {
        val offset = y * rowSize + x / 32
        bits[offset] = bits[offset] or (1 shl (x and 0x1f))
    }
}
