// Stand-in: the Kotlin standard library's setOf(vararg) under the name the app uses.
package ia

object c_2 {
    @JvmStatic
    fun <T> c0(elements: Array<out T>): Set<T> = elements.toSet()
}
