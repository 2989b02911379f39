// Stand-in: Okio's FileSystem under the name the app's image source uses; it reads through the real
// file system.
package io.bytes

import okio.Buffer
import okio.FileSystem
import okio.Timeout

class CacheFileSystem(val fileSystem: FileSystem) {
    fun source(file: CacheRequest): RawSource {
        val source = fileSystem.source(file.path)
        return object : RawSource {
            override fun read(sink: Buffer, byteCount: Long): Long = source.read(sink, byteCount)

            override fun timeout(): Timeout = source.timeout()

            override fun close() = source.close()
        }
    }
}
