// Stand-in: OkHttp's Handshake under the name the app uses; it builds the real Handshake
// (Handshake.get) from the TLS version, cipher suite and certificates.
package La

import java.security.cert.Certificate
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion

class x_2(
    tlsVersion: TlsVersion,
    cipherSuite: CipherSuite,
    localCertificates: List<Certificate>,
    peerCertificatesFn: () -> List<Certificate>
) {
    @JvmField
    val handshake: Handshake = Handshake.get(tlsVersion, cipherSuite, peerCertificatesFn(), localCertificates)
}
