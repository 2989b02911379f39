// Stand-in: Compose UI's AccessibilityIterators.TextSegmentIterator (following and preceding text
// segment boundaries) under the name the app uses.
package T0

interface f_2 {
    fun b(index: Int): Int
    fun c(index: Int): Int
    fun g(index: Int): Int
    fun h(index: Int): Int
}
