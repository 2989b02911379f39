// Stand-in: OkHttp's Response under the name the app uses; it holds the real response.
package La

import okhttp3.Handshake
import okhttp3.Response

class M_2(val response: Response) {
    /** sentRequestAtMillis */
    val k: Long get() = response.sentRequestAtMillis

    /** receivedResponseAtMillis */
    val m: Long get() = response.receivedResponseAtMillis

    /** handshake */
    val e: Handshake? get() = response.handshake

    /** headers */
    val f: z_2 get() = z_2(response.headers)
}
