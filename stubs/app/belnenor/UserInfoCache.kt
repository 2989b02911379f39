// Stand-in: the Facebook SDK's cache of a user's profile information by access token, under the name
// the app uses.
package app.belnenor

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object UserInfoCache {
    @JvmField
    val cache = ConcurrentHashMap<String, JSONObject>()
}
