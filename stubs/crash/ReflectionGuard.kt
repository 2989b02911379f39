// Stand-in: the Facebook SDK's CrashShieldHandler under the name the app uses (the SDK is not
// served): a class that threw is marked, and is disabled from then on.
package crash

import java.util.Collections

object ReflectionGuard {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = crashing.contains(owner)

    @JvmStatic
    fun handle(e: Throwable, owner: Any) {
        crashing.add(owner)
    }
}
