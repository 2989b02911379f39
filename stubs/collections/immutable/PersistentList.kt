// Stand-in: kotlinx.collections.immutable's PersistentList and its SubList (Compose runtime's copy,
// internal there) under the names the app uses: addAllPersistent is the persistent addAll, builder
// its builder.
package collections.immutable

import collections.persistent.PersistentListBuilder

interface PersistentList {
    fun addAllPersistent(elements: Collection<*>): PersistentList
    fun builder(): PersistentListBuilder
}

/** The elements of [source] from [fromIndex] up to [toIndex], read through to it. */
class PersistentSubList(
    private val source: List<Any?>,
    private val fromIndex: Int,
    private val toIndex: Int,
) : AbstractList<Any?>() {
    init {
        if (fromIndex < 0 || toIndex > source.size || fromIndex > toIndex) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${source.size}")
        }
    }

    override val size: Int get() = toIndex - fromIndex

    override fun get(index: Int): Any? {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return source[fromIndex + index]
    }
}
