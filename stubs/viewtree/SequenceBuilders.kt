// Stand-in: Kotlin's generateSequence under the name the app uses.
package viewtree

object SequenceBuilders {
    @JvmStatic
    fun <T : Any> generate(next: (T) -> T?, seed: T?): Sequence<T> = generateSequence(seed, next)
}
