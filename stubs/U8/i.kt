// Stand-in: zxing's NotFoundException under the name the app uses (zxing core is not served); a is
// getNotFoundInstance.
package U8

class i : Exception("NotFoundException") {
    companion object {
        private val INSTANCE = i()

        @JvmStatic
        fun a(): i = INSTANCE
    }
}
