// Stand-in: Okio's ForwardingFileSystem under the name the app's disk cache uses; it hands each call
// on to the real file system of the one it forwards to.
package io.bytes

import okio.Buffer

open class BaseDiskCache(delegate: ListenerSource) {
    private val fileSystem = delegate.fileSystem

    open fun openSink(location: CacheRequest): RawSink {
        val sink = fileSystem.sink(location.path)
        return object : RawSink {
            override fun close() = sink.close()

            override fun flush() = sink.flush()

            override fun timeout() = sink.timeout()

            override fun write(source: Buffer, byteCount: Long) = sink.write(source, byteCount)
        }
    }

    /** createDirectories */
    fun evict(directory: CacheRequest) = fileSystem.createDirectories(directory.path)

    fun exists(location: CacheRequest): Boolean = fileSystem.exists(location.path)

    fun delete(location: CacheRequest) = fileSystem.delete(location.path)
}
