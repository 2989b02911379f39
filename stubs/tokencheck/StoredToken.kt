// Stand-in: Firebase App Check's DefaultAppCheckToken under the name the app uses (App Check is not
// served, so nothing reaches Firebase).
package tokencheck

import android.util.Base64
import org.json.JSONObject

class StoredToken(
    @JvmField val token: String,
    @JvmField val expiresIn: Long,
    @JvmField val receivedAt: Long
) {
    companion object {
        /**
         * A token from its raw JWT: expiresIn is the span from the "iat" to the "exp" claim in
         * milliseconds, and receivedAt is now. Claims that can't be read count as 0.
         */
        @JvmStatic
        fun fromRawToken(token: String): StoredToken {
            var issuedAt = 0L
            var expiresAt = 0L
            try {
                val parts = token.split(".")
                if (parts.size == 3) {
                    val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
                    val claims = JSONObject(payload)
                    issuedAt = claims.optLong("iat", 0L)
                    expiresAt = claims.optLong("exp", 0L)
                }
            } catch (e: Exception) {
                // unreadable claims count as 0
            }
            return StoredToken(token, (expiresAt - issuedAt) * 1000, System.currentTimeMillis())
        }
    }
}
