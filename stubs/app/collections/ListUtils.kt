// Stand-in: Kotlin's List.drop under the name the app uses (the index comes first).
package app.collections

object ListUtils {
    @JvmStatic
    fun <T> takeFrom(from: Int, list: List<T>): List<T> = list.drop(from)
}
