// Stand-in: zxing's BitMatrix under the name the app uses, holding the real one; a(x, y) reads a bit.
package M5

import com.google.zxing.common.BitMatrix

class b_2(@JvmField val matrix: BitMatrix) {
    fun a(x: Int, y: Int): Boolean = matrix.get(x, y)
}
