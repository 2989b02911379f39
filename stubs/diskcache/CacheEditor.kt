// Stand-in: a DiskLruCache editor under the name the app uses: completing it commits its entry, or
// drops it when the edit failed.
package diskcache

import storage.CacheEntry
import storage.LruDiskCache

class CacheEditor(@JvmField val cache: LruDiskCache, @JvmField val entry: CacheEntry) {
    fun complete(success: Boolean) {
        if (success) {
            cache.commit(entry)
        } else {
            cache.remove(entry.key)
        }
    }
}
