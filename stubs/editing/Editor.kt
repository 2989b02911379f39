// Stand-in: Coil's DiskLruCache.Editor under the name the app's disk cache entry uses; the entry only
// holds the one editing it.
package editing

class Editor
