// Stand-in: androidx.core's TypefaceCompatUtil (temporary font files) under the name the app uses;
// each method hands on to the real class.
package O6

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.TypefaceCompatUtil
import java.io.File
import java.io.InputStream

object d_2 {
    /** getTempFile: a new file in the cache directory, or null when none could be made. */
    @JvmStatic
    fun D(context: Context): File? = TypefaceCompatUtil.getTempFile(context)

    /** copyToFile(file, stream) */
    @JvmStatic
    fun w(file: File, inputStream: InputStream): Boolean = TypefaceCompatUtil.copyToFile(file, inputStream)

    /** copyToFile(file, resources, id) */
    @JvmStatic
    fun v(file: File, resources: Resources, id: Int): Boolean = TypefaceCompatUtil.copyToFile(file, resources, id)
}
