// Stand-in: Kotlin's list helpers (last, getOrNull) under the name the app uses.
package util

object ListUtils {
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
