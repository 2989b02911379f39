// Stand-in: a small immutable set of Dagger's under the name the app uses: entryCount elements, read
// through elements().
package collect

class CompactSet(private val items: List<Any?>) {
    val entryCount: Int get() = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    fun elements(): Iterator<Any?> = items.iterator()

    companion object {
        @JvmField
        val EMPTY = CompactSet(emptyList())
    }
}
