// Stand-in: androidx.core's ContentInfoCompat.BuilderCompat under the name the app uses.
package viewcompat

import android.net.Uri
import android.os.Bundle

interface ContentBuilder {
    fun buildContent(): ContentPayload

    fun setLinkUri(p0: Uri?)

    fun setExtras(p0: Bundle?)

    fun setFlags(p0: Int)
}
