// Stand-in: the Kotlin standard library's ListBuilder (the list behind buildList, internal there)
// under the name the app uses: a mutable list that build() freezes.
package listbuilder

class ListBuilder<E>(initialCapacity: Int = 10) : AbstractMutableList<E>(), RandomAccess {
    private val backing = ArrayList<E>(initialCapacity)

    /** Set once the list is built; a read-only list rejects changes. */
    var isReadOnly: Boolean = false

    val length: Int get() = backing.size

    override val size: Int get() = backing.size

    override fun get(index: Int): E = backing[index]

    override fun set(index: Int, element: E): E {
        checkIsMutable()
        return backing.set(index, element)
    }

    override fun add(index: Int, element: E) {
        checkIsMutable()
        backing.add(index, element)
    }

    override fun removeAt(index: Int): E {
        checkIsMutable()
        return backing.removeAt(index)
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val Empty: ListBuilder<Nothing> = ListBuilder<Nothing>(0).also { it.isReadOnly = true }
    }
}
