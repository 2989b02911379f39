// Stand-in: kotlinx.coroutines' JobSupport field updater of a job's parent handle under the name the
// app uses; the parent is read through Job.parent.
package app.jobs

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

object JobSupportBase {
    object ParentHandleUpdater {
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Job?): ParentHandle? = job?.let { ParentHandle(it.parent) }
    }

    @JvmField
    val parentHandleUpdater = ParentHandleUpdater
}
