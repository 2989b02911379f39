// Stand-in: a disk cache's snapshot handle over a DiskLruCache snapshot under the name the app uses.
package storage

class SnapshotHandle(@JvmField val snapshot: CacheSnapshot, @JvmField val kind: Int)
