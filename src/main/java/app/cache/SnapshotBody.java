/*
 * Reads cached content lazily. The first call to source() opens rawSource for the stored metadata,
 * buffers it, and returns that same buffered source on later calls. close() marks the body closed
 * and quietly closes both the buffered source and the extra resource.
 */
package app.cache;

import resources.StringResources;

import io.bytes.BufferedSource;
import io.bytes.Buffers;
import io.bytes.CacheRequest;

import util.IoUtils;

import java.io.Closeable;

public final class SnapshotBody extends CloseableBody {
    public BufferedSource cachedSource;
    public boolean closed;
    public final Closeable resource;
    public final String key;
    public final io.bytes.CacheFileSystem rawSource;

    public final CacheRequest metadata;

    public SnapshotBody(CacheRequest description, io.bytes.CacheFileSystem content, String key, Closeable resource) {
        this.metadata = description;
        this.rawSource = content;
        this.key = key;
        this.resource = resource;
    }

    @Override
    public final StringResources contentType() {
        // No content type is reported for this body.
        return null;
    }

    @Override
    public final synchronized void close() {
        // The flag is set first, under the same lock that source() takes, so no source can be
        // opened once close has begun.
        this.closed = true;
        BufferedSource bufferedSource = this.cachedSource;
        if (bufferedSource != null) {
            IoUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            IoUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized io.bytes.BufferedByteSource source() {
        // After close, no new or cached source is handed out, and callers get
        // IllegalStateException instead.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource bufferedSource = this.cachedSource;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        BufferedSource cacheRequest = Buffers.buffer(rawSource.source(this.metadata));
        this.cachedSource = cacheRequest;
        return cacheRequest;
    }
}
