// Stand-in: kotlinx.coroutines' CancellableContinuationImpl (internal to the served library) under
// the name the app uses: r makes it cancelled with its job, p gives the result or the suspension
// marker, i cancels it; a resume after that is dropped.
package Aa

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class i<T>(val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private val state = AtomicReference<Any?>(PENDING)

    override val context get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun r() {
        context[Job]?.invokeOnCompletion(onCancelling = true) { cause -> i(cause) }
    }

    fun i(cause: Throwable?): Boolean =
        complete(Result.failure<Nothing>(cause as? CancellationException ?: CancellationException("Continuation was cancelled", cause)))

    override fun resumeWith(result: Result<T>) {
        complete(result)
    }

    @Suppress("UNCHECKED_CAST")
    fun p(): Any? =
        if (state.compareAndSet(PENDING, SUSPENDED)) COROUTINE_SUSPENDED
        else (state.get() as Result<T>).getOrThrow()

    @Suppress("UNCHECKED_CAST")
    private fun complete(result: Result<*>): Boolean {
        while (true) {
            val current = state.get()
            if (current !== PENDING && current !== SUSPENDED) return false
            if (state.compareAndSet(current, result)) {
                if (current === SUSPENDED) delegate.resumeWith(result as Result<T>)
                return true
            }
        }
    }

    private companion object {
        val PENDING = Any()
        val SUSPENDED = Any()
    }
}
