/*
 * Builds cache keys for Uri data. URIs with the "android.resource" scheme get the night mode bits
 * of uiMode appended, giving day and night separate keys. Other URIs use their plain string form.
 */
package image.loader

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri

import image.request.LogoutCoroutine

import image.util.IoUtils

class UriCacheKeyGenerator() : CacheKeyGenerator {
    override fun cacheKey(data: Any, options: LogoutCoroutine): String {
        val uri = data as Uri
        return if (uri.scheme == "android.resource") {
            val cfg = options.context.resources.configuration
            val defaultConfig: Bitmap.Config = IoUtils.DEFAULT_BITMAP_CONFIG
            // For UI_MODE_NIGHT_YES (0x20), the key becomes the URI followed by "-32", while
            // UI_MODE_NIGHT_NO gives "-16".
            val uiMode = cfg.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$uri-$uiMode"
        } else {
            uri.toString()
        }
    }
}
