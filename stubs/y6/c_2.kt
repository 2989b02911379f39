// Stand-in: Play services' IOUtils (d: copyStream with its default buffer, closing both streams when
// asked) under the name the app uses.
package y6

import com.google.android.gms.common.util.IOUtils
import java.io.InputStream
import java.io.OutputStream

object c_2 {
    @JvmStatic
    fun d(input: InputStream, output: OutputStream, closeStreams: Boolean): Long =
        IOUtils.copyStream(input, output, closeStreams, 1024)
}
