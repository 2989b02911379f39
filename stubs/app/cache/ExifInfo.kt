// Stand-in: Coil's ExifData (rotation and mirroring read from EXIF) under the name the app uses.
package app.cache

class ExifInfo(val rotationDegrees: Int, val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifInfo(0, false)
    }
}
