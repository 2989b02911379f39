// Stand-in: a DiskLruCache snapshot (a readable committed entry) under the name the app uses.
package storage

class CacheSnapshot(@JvmField val entry: CacheEntry)
