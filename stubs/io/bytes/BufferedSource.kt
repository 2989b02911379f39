// Stand-in: Okio's buffered source under the name the app uses, as the app's BufferedByteSource; it
// reads through the real okio.BufferedSource.
package io.bytes

import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okio.Buffer
import okio.ByteString
import okio.Options
import okio.Sink
import okio.Timeout

/**
 * Hands each call to the wrapped okio.BufferedSource; readAll wraps the app's sink as an okio
 * Sink, and select builds okio Options from the segments on every call.
 */
class BufferedSource(private val source: okio.BufferedSource) : BufferedByteSource {
    override fun buffer(): Buffer = source.buffer

    override fun readByte(): Byte = source.readByte()

    override fun readByteArray(): ByteArray = source.readByteArray()

    override fun readByteString(byteCount: Long): ByteString = source.readByteString(byteCount)

    override fun readShort(): Short = source.readShort()

    override fun readInt(): Int = source.readInt()

    override fun readAll(sink: BufferedByteSink): Long = source.readAll(object : Sink {
        override fun write(source: Buffer, byteCount: Long) = sink.write(source, byteCount)

        override fun flush() = sink.flush()

        override fun timeout(): Timeout = sink.timeout()

        override fun close() = sink.close()
    })

    override fun readString(charset: Charset): String = source.readString(charset)

    override fun request(byteCount: Long): Boolean = source.request(byteCount)

    override fun require(byteCount: Long) = source.require(byteCount)

    override fun select(options: ChunkedBytes): Int = source.select(Options.of(*options.segments))

    override fun skip(byteCount: Long) = source.skip(byteCount)

    override fun inputStream(): InputStream = source.inputStream()

    override fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)

    override fun read(dst: ByteBuffer): Int = source.read(dst)

    override fun isOpen(): Boolean = source.isOpen

    override fun timeout(): Timeout = source.timeout()

    override fun close() = source.close()
}
