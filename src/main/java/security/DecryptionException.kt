package security

/**
 * Thrown when an encrypted message cannot be decrypted.
 */
class DecryptionException(message: String, cause: Throwable? = null) : Exception(message, cause)
