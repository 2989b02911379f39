// Stand-in: apksig's DataSource (feeding a byte range to digests) under the name the app uses.
package digest

import java.security.MessageDigest

interface DigestSource {
    fun digest(digests: Array<MessageDigest>, offset: Long, size: Int)
}
