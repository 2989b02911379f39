// Stand-in: Coil's memory cache key under the name the app's LRU cache uses; it is the served
// coil.memory.MemoryCache.Key.
package cachemodel

typealias CacheKey = coil.memory.MemoryCache.Key
