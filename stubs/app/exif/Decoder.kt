// Stand-in: androidx.exifinterface's ExifInterface reading an image's EXIF orientation under the
// name the app uses.
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class Decoder(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getOrientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
