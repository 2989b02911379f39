package crypto

import security.DecryptionException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the end-to-end encrypted support chat messages (AES, ECB mode, PKCS5 padding).
 */
object AesDecryptor {
    @JvmStatic
    @Throws(DecryptionException::class)
    fun decrypt(data: ByteArray?, key: ByteArray): ByteArray? {
        if (data == null || data.isEmpty()) return data
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            cipher.doFinal(data)
        } catch (e: Exception) {
            throw DecryptionException(e.message ?: "The message could not be decrypted", e)
        }
    }

    /** Encrypts a chat message the same way, for sending. */
    @JvmStatic
    @Throws(DecryptionException::class)
    fun encrypt(data: ByteArray, key: ByteArray): ByteArray {
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            cipher.doFinal(data)
        } catch (e: Exception) {
            throw DecryptionException(e.message ?: "The message could not be encrypted", e)
        }
    }
}
