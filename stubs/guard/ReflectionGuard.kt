// Stand-in: the Facebook SDK's crash shield (CrashShieldHandler) under the name the app uses: a
// class is never switched off here, and a caught throwable is only logged.
package guard

import android.util.Log

object ReflectionGuard {
    @JvmStatic
    fun isDisabled(@Suppress("UNUSED_PARAMETER") cls: Class<*>): Boolean = false

    @JvmStatic
    fun handle(e: Throwable, cls: Class<*>) {
        Log.w("ReflectionGuard", "error in ${cls.name}", e)
    }
}
