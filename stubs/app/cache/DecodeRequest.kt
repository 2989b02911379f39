// Stand-in: Coil's BitmapFactoryDecoder as its decode step reads it (the image source, the request
// options and the EXIF policy) under the name the app uses.
package app.cache

import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options

class DecodeRequest(source: ImageSource, val options: Options, val exifPolicy: ExifOrientationPolicy) {
    /** The image source: source() its bytes, metadata() what it was loaded from. */
    class Input(private val imageSource: ImageSource) {
        fun source() = imageSource.source()
        fun metadata() = imageSource.metadata
    }

    val input = Input(source)
}
