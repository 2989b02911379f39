// Stand-in: a DiskLruCache (the committed entries readable by key) under the name the app uses.
package storage

class LruDiskCache {
    private val snapshots = HashMap<String, CacheSnapshot>()

    @Synchronized
    fun get(key: String): CacheSnapshot? = snapshots[key]

    @Synchronized
    fun commit(entry: CacheEntry) {
        snapshots[entry.key] = CacheSnapshot(entry)
    }

    @Synchronized
    fun remove(key: String) {
        snapshots.remove(key)
    }
}
