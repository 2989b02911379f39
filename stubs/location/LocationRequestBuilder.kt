// Stand-in: Play services' TaskApiCall.Builder (the features a call needs, the call itself and its
// method key) under the name the app uses.
package location

import app.notifications.ModuleVersion

class LocationRequestBuilder private constructor() {
    var features: Array<ModuleVersion>? = null
    var remoteCall: Any? = null
    var methodKey = 0

    fun build(): LocationRequestBuilder = this

    companion object {
        @JvmStatic
        fun builder() = LocationRequestBuilder()
    }
}
