// Stand-in: the Kotlin standard library's listOf(element) under the name the app uses.
package app.lists

object ArrayExtensions {
    @JvmStatic
    fun wrapInList(element: Any?): List<Any?> = listOf(element)
}
