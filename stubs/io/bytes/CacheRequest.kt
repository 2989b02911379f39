// Stand-in: Okio's Path under the name the app uses; it holds the real path.
package io.bytes

import java.io.File
import okio.Path

class CacheRequest(val path: Path) {
    fun toFile(): File = path.toFile()

    /** parent */
    fun previous(): CacheRequest? = path.parent?.let(::CacheRequest)

    fun resolve(child: String): CacheRequest = CacheRequest(path.resolve(child))

    override fun equals(other: Any?) = other is CacheRequest && path == other.path

    override fun hashCode() = path.hashCode()

    override fun toString() = path.toString()
}
