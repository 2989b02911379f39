/*
 * Disk cache store that evicts whatever location.previous() returns before opening a sink for a
 * location, then lets BaseDiskCache open the sink.
 */
package app.cache2;

import io.bytes.BaseDiskCache;
import io.bytes.CacheRequest;
import io.bytes.ListenerSource;
import io.bytes.RawSink;

public final class EvictingDiskCache extends BaseDiskCache {

    public EvictingDiskCache(ListenerSource fileSystem) {
        super(fileSystem);
    }

    @Override
    public RawSink openSink(CacheRequest location) {
        // A null previous location means nothing is evicted.
        CacheRequest previous = location.previous();

        if (previous != null) {
            evict(previous);
        }

        return super.openSink(location);
    }
}
