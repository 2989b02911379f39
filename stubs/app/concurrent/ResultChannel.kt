// Stand-in: kotlinx.coroutines' CompletableDeferred, completed by a callback, under the name the app
// uses; deliver completes it.
package app.concurrent

import kotlinx.coroutines.CompletableDeferred

class ResultChannel {
    val deferred = CompletableDeferred<Any?>()

    fun deliver(value: Any?) {
        deferred.complete(value)
    }

    suspend fun await(): Any? = deferred.await()
}
