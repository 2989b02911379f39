// Stand-in: the file supplier Volley.newRequestQueue gives its DiskBasedCache, under the name the app
// uses: the "volley" folder in the context's cache directory (kind 12).
package support

import android.content.Context
import com.android.volley.toolbox.DiskBasedCache
import java.io.File

class ContextSupplier(private val context: Context, private val kind: Int) : DiskBasedCache.FileSupplier {
    override fun get(): File = when (kind) {
        12 -> File(context.cacheDir, "volley")
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
