package app.util

import app.analytics.computeHash

/** String helpers of the payment screens. */
object StringUtils {
    /** SHA-256 of the text as lowercase hex. */
    @JvmStatic
    fun hash(text: String): String = computeHash(text)
}
