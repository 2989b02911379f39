// Stand-in: Compose UI text's TextRange accessors (the range packed as start and end) under the name
// the app uses: d is max, e is min.
package R0

object L_2 {
    @JvmStatic
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())

    @JvmStatic
    fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
}
