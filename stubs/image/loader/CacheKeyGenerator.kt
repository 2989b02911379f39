// Stand-in: Coil's Keyer (a memory-cache key for a request's data) under the name the app uses.
package image.loader

import coil.request.Options

interface CacheKeyGenerator {
    fun cacheKey(data: Any, options: Options): String?
}
