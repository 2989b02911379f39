// Stand-in: WorkManager's SettableFuture under the name the app uses; the work is done by the real
// androidx.work.impl.utils.futures.SettableFuture, and [value] reads its state the way AbstractFuture keeps it.
package futures

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class SettableResult {
    @JvmField val future: SettableFuture<Any?> = SettableFuture.create()

    /** [Cancelled] once cancelled, the result or the failure once done, null while pending. */
    val value: Any?
        get() = when {
            future.isCancelled -> Cancelled(false)
            !future.isDone -> null
            else -> try { future.get() } catch (e: ExecutionException) { e.cause }
        }

    fun set(value: Any?): Boolean = future.set(value)

    fun setException(throwable: Throwable): Boolean = future.setException(throwable)

    fun setFuture(other: ListenableFuture<out Any?>): Boolean = future.setFuture(other)

    fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)
}
