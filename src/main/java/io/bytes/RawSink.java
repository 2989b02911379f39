/*
 * Minimal sink contract that writes byteCount bytes from a Buffer, can be flushed and closed, and
 * exposes a Timeout.
 */
package io.bytes;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface RawSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
