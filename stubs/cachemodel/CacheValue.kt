// Stand-in: Coil's strong memory cache entry under the name the app's LRU cache uses: the bitmap, its
// extras and its size in bytes.
package cachemodel

import android.graphics.Bitmap

class CacheValue(@JvmField val content: Bitmap, @JvmField val attributes: Map<String, Any>, @JvmField val size: Int)
