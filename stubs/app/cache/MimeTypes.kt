// Stand-in: Coil's list of image MIME types that can carry EXIF orientation under the name the app
// uses.
package app.cache

object MimeTypes {
    @JvmField
    val exifSupported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
