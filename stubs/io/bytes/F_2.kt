// Stand-in: Okio's BufferedSource under the name the app uses; it reads from the real source.
package io.bytes

import okio.BufferedSource

class F_2(val source: BufferedSource) {
    /** readUtf8LineStrict(limit) */
    fun C(limit: Long): String = source.readUtf8LineStrict(limit)
}
