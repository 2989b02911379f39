// Stand-in: androidx.collection's MutableScatterMap under the name the app uses, with the layout its
// callers walk: a holds one metadata byte per slot, eight to a Long (a byte below 128 marks a full
// slot, the last Long is a sentinel), b the keys and c the values. e(key) finds a key's slot, or
// claims a free one and returns its inverse; b(key) reads, g(key) removes a key, h(index) a slot.
package u

class F_2 {
    @JvmField var a: LongArray = LongArray(0)
    @JvmField var b: Array<Any?> = emptyArray()
    @JvmField var c: Array<Any?> = emptyArray()
    private var capacity = 0
    private var used = 0

    init {
        allocate(1)
    }

    private fun allocate(groups: Int) {
        capacity = groups * 8 - 1
        a = LongArray(groups + 1) { EMPTY_GROUP }
        b = arrayOfNulls(capacity + 1)
        c = arrayOfNulls(capacity + 1)
        used = 0
    }

    private fun meta(index: Int): Int = ((a[index shr 3] ushr ((index and 7) shl 3)) and 0xFF).toInt()

    private fun setMeta(index: Int, value: Int) {
        val shift = (index and 7) shl 3
        val group = index shr 3
        a[group] = (a[group] and (0xFFL shl shift).inv()) or (value.toLong() shl shift)
    }

    private fun hash(key: Any?): Int = (key?.hashCode() ?: 0).let { it xor (it ushr 16) } and 0x7FFFFFFF

    private fun find(key: Any?): Int {
        var index = hash(key) % capacity
        repeat(capacity) {
            val m = meta(index)
            if (m == EMPTY) return -1
            if (m < 128 && b[index] == key) return index
            index = (index + 1) % capacity
        }
        return -1
    }

    fun e(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        if ((used + 1) * 8 > capacity * 7) {
            val oldKeys = b
            val oldValues = c
            val oldMeta = a
            val oldCapacity = capacity
            allocate((a.size - 1) * 2)
            for (i in 0 until oldCapacity) {
                if (((oldMeta[i shr 3] ushr ((i and 7) shl 3)) and 0xFF) < 128) {
                    val slot = e(oldKeys[i]).inv()
                    b[slot] = oldKeys[i]
                    c[slot] = oldValues[i]
                }
            }
        }
        var index = hash(key) % capacity
        while (meta(index) < 128) index = (index + 1) % capacity
        setMeta(index, hash(key) and 0x7F)
        used++
        return index.inv()
    }

    fun b(key: Any?): Any? = find(key).let { if (it >= 0) c[it] else null }

    fun g(key: Any?): Any? = find(key).let { if (it >= 0) h(it) else null }

    fun h(index: Int): Any? {
        val value = c[index]
        setMeta(index, DELETED)
        b[index] = null
        c[index] = null
        return value
    }

    private companion object {
        const val EMPTY = 0x80
        const val DELETED = 0xFE
        const val EMPTY_GROUP = -9187201950435737472L
    }
}
