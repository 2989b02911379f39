// Stand-in: Volley's DiskBasedCache.CountingInputStream (an input stream of a known length that
// counts what was read) under the name the app uses.
package com.android.volley.toolbox

import java.io.FilterInputStream
import java.io.InputStream

class c_2(input: InputStream, private val length: Long) : FilterInputStream(input) {
    var bytesRead: Long = 0
        private set

    override fun read(): Int {
        val result = super.read()
        if (result != -1) bytesRead++
        return result
    }

    override fun read(buffer: ByteArray, offset: Int, count: Int): Int {
        val result = super.read(buffer, offset, count)
        if (result != -1) bytesRead += result
        return result
    }

    fun bytesRemaining(): Long = length - bytesRead
}
