// Stand-in: Coil's closeQuietly under the name the app uses.
package util

import java.io.Closeable

object IoUtils {
    /** Closes [closeable], swallowing what the close throws. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: Exception) {
        }
    }
}
