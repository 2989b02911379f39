// Stand-in: OkHttp's TlsVersion (forJavaName under d) under the name the app uses.
package La

import okhttp3.TlsVersion

object q_2 {
    /** TlsVersion.forJavaName */
    @JvmStatic
    fun d(javaName: String): TlsVersion = TlsVersion.forJavaName(javaName)
}
