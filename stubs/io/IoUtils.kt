// Stand-in: Coil's utilities under the name the app uses: isExcludedUri tells an asset URI
// (file:///android_asset/...), which the file mapper leaves to the asset fetcher.
package io

import android.net.Uri

object IoUtils {
    fun isExcludedUri(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
