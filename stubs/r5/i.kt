// Stand-in: Compose geometry's Offset(x, y), packed, under the name the app uses.
package r5

object i {
    @JvmStatic
    fun f(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
