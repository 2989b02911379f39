// Stand-in: the Facebook SDK's FacebookException under the name the app uses (the SDK is not
// served).
package n5

open class n_2(message: String?) : RuntimeException(message)
