// Stand-in: Compose foundation's lazy layout IntervalList under the name the app uses: the
// intervals of a lazy list, each with its first index and its content, whose key function gives
// the keys of its items.
package lazylayout

interface IntervalList {
    fun get(index: Int): Interval

    class Interval(val startIndex: Int, val size: Int, val value: Content)

    interface Content {
        val key: ((index: Int) -> Any?)?
    }
}
