// Stand-in: the Facebook SDK's GraphResponse under the name the app uses.
package graph

import java.net.HttpURLConnection
import org.json.JSONArray
import org.json.JSONObject

class GraphResult(
    @JvmField val request: GraphCall,
    @JvmField val connection: HttpURLConnection?,
    @JvmField val rawResponse: String?,
    @JvmField val jsonObject: JSONObject?,
    @JvmField val jsonArray: JSONArray?,
    @JvmField val error: GraphErrorInfo?
) {
    constructor(request: GraphCall, connection: HttpURLConnection?, error: GraphErrorInfo) :
        this(request, connection, null, null, null, error)

    constructor(request: GraphCall, connection: HttpURLConnection?, rawResponse: String?, jsonObject: JSONObject?) :
        this(request, connection, rawResponse, jsonObject, null, null)

    constructor(request: GraphCall, connection: HttpURLConnection?, rawResponse: String?, jsonArray: JSONArray, error: GraphErrorInfo?) :
        this(request, connection, rawResponse, null, jsonArray, error)

    /**
     * An IOException from reading the response code propagates here, unlike the Facebook SDK,
     * which writes unknown instead.
     */
    override fun toString(): String =
        "{Response:  responseCode: ${connection?.responseCode ?: 200}, graphObject: $jsonObject, error: $error}"
}
