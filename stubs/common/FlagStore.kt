// Stand-in: a store of named boolean flags under the name the app uses.
package common

import java.util.concurrent.ConcurrentHashMap

class FlagStore {
    private val flags = ConcurrentHashMap<String, Boolean>()

    fun put(key: String, value: Boolean) {
        flags[key] = value
    }
}
