// Stand-in: the Facebook SDK's CrashShieldHandler under the name the app uses: an object whose
// code has thrown is remembered and its later calls are skipped.
package G5

import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /** handleThrowable */
    @JvmStatic
    fun a(throwable: Throwable?, obj: Any) {
        crashingObjects.add(obj)
    }

    /** isObjectCrashing */
    @JvmStatic
    fun b(obj: Any): Boolean = crashingObjects.contains(obj)
}
