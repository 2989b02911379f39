// Stand-in: the cancel listener Play services' task helpers attach (it cancels the token source of
// the task being waited for) under the name the app uses.
package tasks

import com.google.android.gms.tasks.CancellationTokenSource

class CancellationRelay(val task: CancellationTokenSource)
