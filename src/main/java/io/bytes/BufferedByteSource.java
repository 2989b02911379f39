/*
 * Buffered byte source contract that joins the raw source and an NIO readable channel with typed
 * reads over an Okio Buffer. The fixed-size reads, require and skip declare EOFException for
 * running out of bytes, while request reports availability as a boolean instead.
 */
package io.bytes;

import okio.Buffer;
import okio.ByteString;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends RawSource, ReadableByteChannel {
    Buffer buffer();

    byte readByte() throws EOFException;

    byte[] readByteArray();

    ByteString readByteString(long byteCount) throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readAll(BufferedByteSink sink);

    String readString(Charset charset);

    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    int select(ChunkedBytes options);

    void skip(long byteCount) throws EOFException;

    InputStream inputStream();
}
