// Stand-in: Coil's ExceptionCatchingSource (keeps the first read failure instead of letting
// BitmapFactory swallow it) under the name the app uses.
package app.source

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class CatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}
