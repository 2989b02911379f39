// Stand-in: WorkManager's TimeLimiter (the launcher it stops timed-out work through) under the name the app uses.
package limits

import androidx.work.impl.WorkLauncher

class WorkTimeLimiter(@JvmField val launcher: WorkLauncher)
