// Stand-in: Coil's weak memory cache under the name the app's LRU cache hands evicted entries to: it
// keeps each bitmap weakly, with its extras and size, under its key.
package cachestore

import android.graphics.Bitmap
import cachemodel.CacheKey
import java.lang.ref.WeakReference

class EvictedEntryStore {
    private class Entry(val content: WeakReference<Bitmap>, val attributes: Map<String, Any>, val size: Int)

    private val entries = HashMap<CacheKey, Entry>()

    /** Keeps [content] weakly under [key]. */
    @Synchronized
    fun put(key: CacheKey, content: Bitmap, attributes: Map<String, Any>, size: Int) {
        entries[key] = Entry(WeakReference(content), attributes, size)
    }
}
