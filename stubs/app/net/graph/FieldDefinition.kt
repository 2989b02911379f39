// Stand-in: the Facebook SDK's FacebookSdk under the name the app uses; reportingEnabled is its
// "SDK initialized" flag, which nothing sets here, since the SDK is not part of this app.
package app.net.graph

import java.util.concurrent.atomic.AtomicBoolean

object FieldDefinition {
    @JvmField
    val reportingEnabled = AtomicBoolean(false)
}
