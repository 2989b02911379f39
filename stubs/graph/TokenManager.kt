// Stand-in: the Facebook SDK's AccessTokenManager (the current access token) under the name the app uses.
package graph

class TokenManager {
    @Volatile
    var currentToken: AuthToken? = null
        private set

    /** Replaces the current token; nothing is cached on disk here. */
    fun setCurrentToken(token: AuthToken?, saveToCache: Boolean) {
        currentToken = token
    }

    companion object {
        @JvmField
        val holder = TokenHolder()
    }
}

/** The process-wide TokenManager, created on first use. */
class TokenHolder {
    private val manager by lazy { TokenManager() }

    fun instance(): TokenManager = manager
}
