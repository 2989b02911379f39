/*
 * Minimal closeable source that reads into a Buffer, returns a long count and exposes a Timeout.
 */
package io.bytes;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface RawSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
