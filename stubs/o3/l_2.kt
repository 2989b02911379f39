// Stand-in: Lottie's LottieCompositionFactory (parse a zip or JSON stream now) under the name the
// app uses.
package o3

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import java.io.InputStream
import java.util.zip.ZipInputStream

object l_2 {
    @JvmStatic
    fun f(context: Context, stream: ZipInputStream, cacheKey: String?): z_2 =
        LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey)

    @JvmStatic
    fun c(stream: InputStream, cacheKey: String?): z_2 = LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)
}
