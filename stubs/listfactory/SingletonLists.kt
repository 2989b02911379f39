// Stand-in: Kotlin's listOf(element) under the name the app uses: a fixed list of that one element.
package listfactory

import java.util.Collections

object SingletonLists {
    @JvmStatic
    fun <T> of(element: T): List<T> = Collections.singletonList(element)
}
