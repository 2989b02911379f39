// Stand-in: the Facebook SDK's PersistedEvents (the app events kept on disk between sessions) under
// the name the app uses; the SDK is not served.
package app.analytics

import java.io.Serializable

class PersistedEvents : Serializable {
    private val events = HashMap<String, MutableList<Serializable>>()

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
