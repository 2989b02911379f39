// Stand-in: Okio's BufferedSource.inputStream() (an InputStream reading the source) under the name
// the app uses; the kind argument of the merged class is not used.
package io.bytes

import java.io.InputStream
import okio.BufferedSource

class SourceInputStream(private val source: BufferedSource, kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() = stream.close()
}
