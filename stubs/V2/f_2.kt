// Stand-in: OkHttp's RequestBody.create(String, MediaType?) under the name the app uses.
package V2

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object f_2 {
    @JvmStatic
    fun x(content: String, mediaType: MediaType?): RequestBody = content.toRequestBody(mediaType)
}
