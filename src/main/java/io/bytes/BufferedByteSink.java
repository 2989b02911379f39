/*
 * Buffered byte sink contract in which each write method returns the sink itself so calls can be
 * chained, and buffer exposes the underlying Okio Buffer. The sink also serves as a raw sink and
 * as an NIO writable channel.
 */
package io.bytes;

import okio.Buffer;
import okio.ByteString;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends RawSink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    BufferedByteSink writeByte(int value);

    BufferedByteSink writeByteString(ByteString byteString);

    BufferedByteSink writeBytes(byte[] source);

    BufferedByteSink writeBytesRange(byte[] source, int offset, int byteCount);

    BufferedByteSink writeDecimalLong(long value);

    BufferedByteSink writeInt(int value);

    BufferedByteSink writeShort(int value);

    BufferedByteSink writeUtf8(String string);
}
