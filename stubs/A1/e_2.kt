// Stand-in: androidx.core's Continuation.asOutcomeReceiver under the name the app uses: the platform
// callback that resumes the continuation with a result or an error, handed on to the served receiver.
package A1

import android.os.OutcomeReceiver
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
class e_2<R, E : Throwable>(continuation: Continuation<*>) : OutcomeReceiver<R, E> {
    private val receiver = (continuation as Continuation<R>).asOutcomeReceiver<R, E>()

    override fun onResult(result: R) = receiver.onResult(result)

    override fun onError(error: E) = receiver.onError(error)
}
