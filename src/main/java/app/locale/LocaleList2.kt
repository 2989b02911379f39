/*
 * Read-only collection of LocaleKey that hands size, membership, iteration and emptiness to the
 * wrapped list, and compares and hashes by that list.
 */
package app.locale

class LocaleList2(@JvmField val locales: List<LocaleKey>) : Collection<LocaleKey> {
    override val size : Int = locales.size

    /**
     * Throws IndexOutOfBoundsException when the list is empty, as in EMPTY.
     */
    val primary: LocaleKey
        get() = locales[0]

    override fun contains(element: LocaleKey): Boolean {
        return locales.contains(element)
    }

    override fun containsAll(elements: Collection<LocaleKey>): Boolean {
        return locales.containsAll(elements)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LocaleList2)
            return false
        val a = other.locales
        // List equality is element by element in order, so [en, fr] and [fr, en] are not equal.
        if (this.locales != a)
            return false
        return true
    }

    override fun hashCode(): Int {
        return this.locales.hashCode()
    }

    override fun isEmpty(): Boolean {
        return this.locales.isEmpty()
    }

    override fun iterator(): Iterator<LocaleKey> {
        return this.locales.iterator()
    }

    override fun toString(): String {
        return "LocaleList(localeList=" + this.locales + ')'
    }

    companion object {
        val EMPTY = LocaleList2(listOf())
    }
}
