// Stand-in: AndroidX's LruCache under the obfuscated name the app's caches extend: a creates the value
// of a missed key, g sizes an entry, b is told of an entry replaced or removed; c is its lock and b's
// a the access-ordered map of its entries.
package u

open class u_2<K : Any, V : Any>(@JvmField val maxSize: Int) {
    /** The map of entries, least recently used first. */
    class Entries<K, V> {
        @JvmField
        val a = LinkedHashMap<K, V>(0, 0.75f, true)
    }

    @JvmField
    val b = Entries<K, V>()

    @JvmField
    val c = Any()

    init {
        require(maxSize > 0) { "maxSize <= 0" }
    }

    /** The value of a missed [key]; none unless overridden. */
    open fun a(key: K): V? = null

    /** The size of an entry; each counts 1 unless overridden. */
    open fun g(key: K, value: V): Int = 1

    /** Told that [oldValue] left the cache under [key], replaced by [newValue] or removed. */
    open fun b(key: K, oldValue: V, newValue: V?) {
    }
}
