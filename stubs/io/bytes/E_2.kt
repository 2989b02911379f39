// Stand-in: Okio's BufferedSink under the name the app uses; it writes to the real sink.
package io.bytes

import okio.BufferedSink

class E_2(val sink: BufferedSink) {
    /** writeDecimalLong */
    fun M(value: Long): E_2 = apply { sink.writeDecimalLong(value) }

    /** writeByte */
    fun x(value: Int): E_2 = apply { sink.writeByte(value) }

    /** writeUtf8 */
    fun K(text: String): E_2 = apply { sink.writeUtf8(text) }
}
