// Stand-in: the session-recording SDK's entry point (Smartlook.instance, preferences, user, start)
// under the name the app uses. The SDK is not served; this keeps the settings it is given and
// records nothing.
package com.cyvazo.android.core.api

class Smartlook private constructor() {
    val preferences = Preferences()
    val user = User()

    /** Whether start() was called; no session is ever recorded. */
    var isStarted: Boolean = false
        private set

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    class Preferences {
        var projectKey: String? = null
    }

    class User {
        var identifier: String? = null
        var email: String? = null
        var name: String? = null
        val session = Session()
    }

    companion object {
        @JvmStatic
        val instance: Smartlook by lazy { Smartlook() }
    }
}
