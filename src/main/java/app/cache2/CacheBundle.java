/*
 * Pairs a newly built DiskCache with the file system it was given, so the builder can return both
 * together.
 */
package app.cache2;

import io.bytes.CacheRequest;
import io.bytes.ListenerSource;

public final class CacheBundle {

    public final DiskCache cache;
    public final ListenerSource fileSystem;

    public CacheBundle(long maxSize, Ha.d_2 dispatcher, ListenerSource fileSystem, CacheRequest directory) {
        this.fileSystem = fileSystem;
        this.cache = new DiskCache(maxSize, dispatcher, fileSystem, directory);
    }
}
