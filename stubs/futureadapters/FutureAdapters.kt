// Stand-in: AndroidX ads' Deferred.asListenableFuture (internal to the served library) under the name
// the app uses, through concurrent-futures' CallbackToFutureAdapter: the future completes, fails or is
// cancelled with the Deferred, and cancelling it cancels the Deferred.
package futureadapters

import androidx.concurrent.futures.CallbackToFutureAdapter
import futures.ResultFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.toResultFuture(): ResultFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        completer.addCancellationListener({ cancel() }, Runnable::run)
        "Deferred.toResultFuture"
    }
