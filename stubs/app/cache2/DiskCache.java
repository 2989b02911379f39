// Stand-in: Coil's DiskLruCache (its entries' files and their removal) under the name the app's
// disk cache uses; written from its callers in app/cache2, as the served one is internal to Coil.
package app.cache2;

import io.bytes.CacheRequest;
import io.bytes.ListenerSource;

public final class DiskCache {
    /** The cache's directory, which the entries' files are resolved in. */
    public final CacheRequest fileSystem;
    public final EvictingDiskCache storage;

    public DiskCache(long maxSize, Ha.d_2 dispatcher, ListenerSource fileSystem, CacheRequest directory) {
        this.fileSystem = directory;
        this.storage = new EvictingDiskCache(fileSystem);
    }

    /** Deletes the entry's files; an entry still read by a snapshot goes once its last one closes. */
    public synchronized void removeEntry(Entry entry) {
        if (entry.openCount > 0) {
            entry.zombie = true;
            return;
        }
        for (Object file : entry.cleanFiles) {
            storage.delete((CacheRequest) file);
        }
        entry.readable = false;
    }
}
