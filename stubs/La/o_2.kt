// Stand-in: OkHttp's CipherSuite (its companion under b, forJavaName under c) under the name the
// app uses.
package La

import okhttp3.CipherSuite

object o_2 {
    @JvmField
    val b: Companion = Companion

    object Companion {
        /** CipherSuite.forJavaName */
        fun c(javaName: String): CipherSuite = CipherSuite.forJavaName(javaName)
    }
}
