// Stand-in: the Facebook SDK's anonymous app device id holder under the name the app uses (the SDK
// is not served).
package events

object AnonymousIdHolder {
    private val lock = Any()

    @JvmField
    @Volatile
    var anonymousId: String? = null

    @JvmStatic
    fun currentId(): String? = anonymousId

    @JvmStatic
    fun lock(): Any = lock
}
