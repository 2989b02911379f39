// Stand-in: the Facebook SDK's FacebookSdk under the name the app uses. The SDK is not served and
// nothing initializes it, so its application context is never set.
package n5

import android.content.Context

object m_2 {
    /** Whether sdkInitialize has run; nothing initializes the SDK here. */
    @JvmField
    val l = java.util.concurrent.atomic.AtomicBoolean(false)

    @Volatile
    private var applicationContext: Context? = null

    /** getApplicationContext: fails while the SDK has not been initialized. */
    @JvmStatic
    fun a(): Context = applicationContext
        ?: throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
}
