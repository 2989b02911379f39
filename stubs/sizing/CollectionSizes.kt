// Stand-in: Kotlin's collectionSizeOrDefault under the name the app uses.
package sizing

object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
