// Stand-in: the Kotlin standard library's setOf(vararg) (c0) and throwIndexOverflow (f0) under the
// name the app uses.
package ia

object c_2 {
    @JvmStatic
    fun <T> c0(elements: Array<out T>): Set<T> = elements.toSet()

    /** throwIndexOverflow */
    @JvmStatic
    fun f0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
