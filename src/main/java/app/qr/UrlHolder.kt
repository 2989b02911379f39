/*
 * Wraps one URL string, and equality and hashing depend only on that string.
 */
package app.qr

class UrlHolder(val url: String) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is UrlHolder -> false
        url != other.url -> false
        else -> true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "Url(url=$url)"
}
