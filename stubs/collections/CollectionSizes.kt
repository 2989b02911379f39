// Stand-in: Kotlin's collectionSizeOrDefault under the name the app's Java copies use.
package collections

object CollectionSizes {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int = sizing.CollectionSizes.sizeOrDefault(iterable, default)
}
