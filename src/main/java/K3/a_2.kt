// The app's decryption failure under the name its AES helpers throw (security.DecryptionException).
package K3

typealias a_2 = security.DecryptionException
