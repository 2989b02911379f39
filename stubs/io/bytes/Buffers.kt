// Stand-in: Okio's buffer(source) under the name the app uses.
package io.bytes

import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
