// Stand-in: the Facebook SDK's list of registered listeners and its lock under the name the app uses.
package registry

object ListenerRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var listeners: List<Any?> = emptyList()
}
