// Stand-in: the Facebook SDK's FacebookRequestError under the name the app uses.
package graph

import java.net.HttpURLConnection

class GraphErrorInfo(
    @JvmField val requestStatusCode: Int,
    @JvmField val errorCode: Int,
    @JvmField val subErrorCode: Int,
    @JvmField val errorType: String?,
    @JvmField val errorMessage: String?,
    @JvmField val errorUserTitle: String?,
    @JvmField val errorUserMessage: String?,
    @JvmField val batchRequestResult: Any?,
    @JvmField val connection: HttpURLConnection?,
    @JvmField val isTransient: Boolean,
    @JvmField val exception: Exception? = null
) {
    /** An error made from a client-side exception, with no server codes. */
    constructor(exception: Exception?) : this(-1, -1, -1, null, exception?.message, null, null, null, null, false, exception)

    override fun toString(): String =
        "{HttpStatus: $requestStatusCode, errorCode: $errorCode, subErrorCode: $subErrorCode, errorType: $errorType, errorMessage: $errorMessage}"
}
