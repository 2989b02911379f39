package io.bytes;

import java.io.Closeable;

/**
 * Closeable source whose read takes a long byteCount; each source exposes its own Timeout.
 */
public interface RawSource extends Closeable {
    long read(BaseViewModel sink, long byteCount);

    Timeout timeout();
}
