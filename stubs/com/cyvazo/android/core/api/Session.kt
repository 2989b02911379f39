// Stand-in: the session-recording SDK's session (its URL listeners) under the name the app uses.
// Nothing is recorded, so the listeners are never called.
package com.cyvazo.android.core.api

import java.net.URL

class Session {
    val listeners: MutableSet<Listener> = LinkedHashSet()

    interface Listener {
        fun onUrlChanged(url: URL)
    }
}
