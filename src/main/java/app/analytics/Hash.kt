package app.analytics

import java.security.MessageDigest

/**
 * SHA-256 of the text as lowercase hex, the signature form the payment gateway checks.
 */
fun computeHash(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
