/*
 * Takes a request result and, when it carries no error, stores its non-null JSON in UserInfoCache
 * under the access token, then publishes that JSON through ListenerSource.
 */
package app.belnenor

import app.net.graph.ResultCallback
import app.net.graph.ColorPalette
import background.tasks.ListenerSource

class AccessTokenCallback(val callback: ListenerSource,
                          val accessToken: String) : ResultCallback {
    override fun onResult(response: ColorPalette) {
        val error = response.error
        if (error != null) {
            "Got unexpected exception: ${error.exception}"
        } else {
            val json = checkNotNull(response.jsonObject)
            UserInfoCache.cache[accessToken] = json
            ListenerSource.publish(json)
        }
    }
}
