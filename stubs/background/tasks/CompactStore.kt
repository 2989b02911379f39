// Stand-in: the API 28+ store of measurement's per-app state, a bounded LRU map, under the name the app uses.
package background.tasks

import android.util.LruCache

class CompactStore(maxSize: Int) : LruCache<String, Any>(maxSize)
