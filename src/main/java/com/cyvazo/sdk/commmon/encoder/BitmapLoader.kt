package com.cyvazo.sdk.commmon.encoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyvazo.sdk.common.logger.Logger

object BitmapLoader {

  fun decodeSampledBitmap(filePath: String, width: Int, height: Int): Bitmap? {
    val options = BitmapFactory.Options().apply {
      inJustDecodeBounds = true
    }
    // Bounds-only pass: fills outWidth/outHeight without allocating pixels.
    BitmapFactory.decodeFile(filePath, options)

    options.inSampleSize = calculateSampleSize(options.outHeight, options.outWidth, width, height)
    options.inJustDecodeBounds = false
    // Uses two bytes per pixel and drops alpha.
    options.inPreferredConfig = Bitmap.Config.RGB_565
    options.inDither = true

    // A missing, unreadable or undecodable file gives null.
    var bitmap: Bitmap = BitmapFactory.decodeFile(filePath, options) ?: return null

    // The log message refers to the decoded bitmap, not the scaled one.
    val loadedBitmap = bitmap
    Logger.privateD(64L, "BitmapLoader", {
      StringBuilder()
        .append("loadBitmap() width: ").append(width)
        .append(", height: ").append(height)
        .append(", bitmapWidth: ").append(loadedBitmap.width)
        .append(", bitmapHeight: ").append(loadedBitmap.height)
        .toString()
    })

    // Sampling only shrinks by powers of two, so the result is scaled to the exact size.
    if (bitmap.width != width || bitmap.height != height) {
      val newBitmap: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
      bitmap.recycle()
      bitmap = newBitmap
    }
    return bitmap
  }

  /**
   * Example: a 4000x3000 image with 1000x750 requested gives halves of 2000x1500. The loop stops
   * at 2 because 1500/2 is not above 750, so decoding yields 2000x1500.
   */
  private fun calculateSampleSize(height: Int, width: Int, reqWidth: Int, reqHeight: Int): Int {
    var sampleSize = 1
    if (height > reqHeight || width > reqWidth) {
      val halfHeight = height / 2
      val halfWidth = width / 2
      // Calculate the largest sampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while ((halfHeight / sampleSize) > reqHeight && (halfWidth / sampleSize) > reqWidth) {
        sampleSize *= 2
      }
    }
    return sampleSize
  }
}
