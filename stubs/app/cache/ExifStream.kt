// Stand-in: Coil's ExifInterfaceInputStream (an InputStream that reports a large available() so
// ExifInterface reads it whole) under the name the app uses.
package app.cache

import java.io.InputStream

class ExifStream(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

    override fun available(): Int = 1 shl 30

    override fun close() = delegate.close()
}
