// Stand-in: androidx.core's ContentInfoCompat (over its platform implementation) under the name the app uses.
package viewcompat

import androidx.core.view.ContentInfoCompat
import platform.ContentInfoHolder

class ContentPayload(@JvmField val compat: ContentInfoHolder) {
    /** The same content as the real ContentInfoCompat. */
    fun toContentInfoCompat(): ContentInfoCompat = ContentInfoCompat.toContentInfoCompat(compat.info)
}
