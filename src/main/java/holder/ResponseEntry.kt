/*
 * Holds a response's timing, TLS flag and headers, and converts them to and from a sequential text
 * form. One constructor reads values from an F_2 in this order: sent time, received time, TLS
 * flag, header count, then each header. The other constructor copies the values from an M_2.
 * writeTo emits them in the same order the reader consumes them. Cache control and content type
 * are derived lazily from the headers.
 */
package holder

import La.M_2
import La.i
import La.y_2
import La.z_2
import Ma.c_2
import io.bytes.E_2
import io.bytes.F_2

internal class ResponseEntry {
    val cacheControl by lazy(LazyThreadSafetyMode.NONE) { i.n.f(responseHeaders) }
    /**
     * Computed on first access without synchronization. The result is null when the header is
     * absent or when parsing throws IllegalArgumentException.
     */
    val contentType by lazy(LazyThreadSafetyMode.NONE) {
        responseHeaders.a("Content-Type")?.let {
            try {
                c_2.a(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    val sentRequestMillis: Long
    val receivedResponseMillis: Long
    val tlsHandshake: Boolean
    val responseHeaders: z_2

    constructor(source: F_2) {
        this.sentRequestMillis = source.C(Long.MAX_VALUE).toLong()
        this.receivedResponseMillis = source.C(Long.MAX_VALUE).toLong()
        // Any value above zero reads as true, which matches the 1 or 0 that writeTo stores.
        tlsHandshake = source.C(Long.MAX_VALUE).toInt() > 0
        val responseHeadersLength = source.C(Long.MAX_VALUE).toInt()
        val headersBuilder = y_2(0)
        // Each header is stored as a "name:value" line.
        for (index in 0 until responseHeadersLength) {
            val line = source.C(Long.MAX_VALUE)
            val colon = line.indexOf(':')
            // A header line without a colon aborts construction with IllegalArgumentException.
            require(colon != -1) { "Unexpected header: $line" }
            headersBuilder.d(line.substring(0, colon).trim(), line.substring(colon + 1))
        }
        this.responseHeaders = headersBuilder.f()
    }

    constructor(response: M_2) {
        this.sentRequestMillis = response.k
        this.receivedResponseMillis = response.m
        // TLS counts as present whenever e is non-null.
        this.tlsHandshake = response.e != null
        this.responseHeaders = response.f
    }

    fun writeTo(sink: E_2) {
        sink.M(sentRequestMillis)
        sink.x('\n'.code)
        sink.M(receivedResponseMillis)
        sink.x('\n'.code)
        sink.M((if (tlsHandshake) 1 else 0).toLong())
        sink.x('\n'.code)

        val headers = responseHeaders
        sink.M(headers.size.toLong())
        sink.x('\n'.code)
        for (index in 0 until headers.size) {
            sink.K(headers.b(index))
            sink.K(": ")
            sink.K(headers.m(index))
            sink.x('\n'.code)
        }
    }
}
