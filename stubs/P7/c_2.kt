// Stand-in: Firebase App Check's continuation that turns the ready instance into a token request
// (then). App Check is not served, so the request fails and callers go on without a token.
package P7

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class c_2(@Suppress("UNUSED_PARAMETER") appCheck: d_2) : Continuation<Void?, Task<b_2>> {
    override fun then(task: Task<Void?>): Task<b_2> =
        Tasks.forException(IllegalStateException("Firebase App Check is not available"))
}
