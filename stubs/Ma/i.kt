// Stand-in: OkHttp's duration check under the name the app uses: a duration in milliseconds.
package Ma

import java.util.concurrent.TimeUnit

object i {
    fun b(duration: Long, unit: TimeUnit): Int = unit.toMillis(duration).toInt()

    /** OkHttp's immutableListOf: an unmodifiable copy of the elements. */
    @JvmStatic
    fun <T> g(vararg elements: T): List<T> = java.util.Collections.unmodifiableList(elements.toList())
}
