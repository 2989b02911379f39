// Stand-in: Compose runtime's MutableVector under the name the app uses: a growable array of
// elements.
package collections

class ObjectVector<T>(initial: Array<T?>) {
    private var content: Array<Any?> = arrayOf(*initial)

    var size: Int = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val element = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }
}
