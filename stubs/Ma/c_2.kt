// Stand-in: OkHttp's MediaType.get (parse a media type, failing on a bad one) under the name the app
// uses.
package Ma

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object c_2 {
    @JvmStatic
    fun a(mediaType: String): MediaType = mediaType.toMediaType()
}
