// Stand-in: compiled helpers the app calls under one name: the array copies of persistent
// collections (copyInto), the cached image, canvas and draw scope of the selection handles, and
// Compose's Font(resId, weight, style) (d) and the array's list view (k) for the app's font families.
package app.analytics

object i {
    @JvmStatic
    var a: q0.g_2? = null

    @JvmStatic
    var b: androidx.compose.ui.graphics.Canvas? = null

    @JvmStatic
    var c: s0.c_2? = null

    /** copyInto: source[0, endIndex) to destination at destinationOffset. */
    @JvmStatic
    fun v(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, endIndex: Int, defaults: Int) {
        System.arraycopy(source, 0, destination, destinationOffset, endIndex)
    }

    /** copyInto: source[startIndex, endIndex) to destination at destinationOffset. */
    @JvmStatic
    fun t(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int, endIndex: Int) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
    }

    /** Font(resId, weight, style): style 1 is italic; the loading strategy keeps its default. */
    @JvmStatic
    fun d(resId: Int, weight: androidx.compose.ui.text.font.FontWeight, style: Int, defaults: Int): W0.D_2 =
        W0.D_2(androidx.compose.ui.text.font.Font(resId, weight, androidx.compose.ui.text.font.FontStyle(style)))

    /** The array's elements as a list. */
    @JvmStatic
    fun <T> k(array: Array<T>): List<T> = array.asList()
}
