// Stand-in: a DiskLruCache entry (its key) under the name the app uses.
package storage

class CacheEntry(@JvmField val key: String)
