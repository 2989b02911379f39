// Stand-in: the pre-API 28 store of measurement's per-app state, a bounded LRU map, under the name the app uses.
package background.tasks

import androidx.collection.LruCache

class LegacyStore(maxSize: Int) : LruCache<String, Any>(maxSize)
