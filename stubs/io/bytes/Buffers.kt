// Stand-in: Okio's buffer(source) under the name the app uses.
package io.bytes

import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout
import okio.buffer

object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()

    /** The app's own source, buffered as the app's BufferedSource. */
    @JvmStatic
    fun buffer(source: RawSource): io.bytes.BufferedSource = io.bytes.BufferedSource(object : Source {
        override fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)

        override fun timeout(): Timeout = source.timeout()

        override fun close() = source.close()
    }.buffer())
}
