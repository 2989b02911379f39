// Stand-in: Compose's TextRange (a start and an end packed into one Long) helpers under the name the
// app uses.
package text

object TextRanges {
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    @JvmStatic
    fun isCollapsed(range: Long): Boolean = start(range) == end(range)

    @JvmStatic
    fun min(range: Long): Int = minOf(start(range), end(range))

    @JvmStatic
    fun max(range: Long): Int = maxOf(start(range), end(range))

    @JvmStatic
    fun min(range: androidx.compose.ui.text.TextRange): Int = range.min

    @JvmStatic
    fun max(range: androidx.compose.ui.text.TextRange): Int = range.max
}
