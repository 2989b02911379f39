// Stand-in: kotlinx.coroutines' SupervisorJob() under the name the app uses.
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object Jobs {
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
