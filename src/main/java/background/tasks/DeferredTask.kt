/*
 * Performs one of four jobs picked by the constructor: hands a builder's storage to n2_2, runs
 * service and worker-thread checks then throws, drives an AsyncTask to a posted result, or renders
 * a view as a Base64 JPEG string. Each constructor sets mode and target together, and call() casts
 * target to the type its mode expects.
 */
package background.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Process
import android.util.Base64
import android.view.View
import async.AsyncTask
import com.google.android.gms.internal.measurement.n2_2
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/**
 * Callable whose work is chosen by the constructor used to create it.
 */
class DeferredTask : Callable<Any?> {
    val mode: Int
    /**
     * The no-argument constructor leaves this null, so it must be given a CreateOrderFlowBuilder
     * before call(), or the mode 0 cast fails.
     */
    var target: Any? = null

    constructor() {
        this.mode = 0
    }

    override fun call(): Any? {
        return when (mode) {
            0 -> n2_2((target as CreateOrderFlowBuilder).storage)
            1 -> {
                val handler = target as ServiceCallHandler
                handler.service.verifyStarted()
                val worker = handler.service.worker
                ComponentChecks.requireInitialized(worker)
                worker.checkOnWorkerThread()
                // The host must be present before rejecting the call
                worker.host as ServiceHost
                // Reached once every check above passes, so mode 1 never returns a value.
                throw IllegalStateException("Unexpected call on client side")
            }
            2 -> {
                val task = target as AsyncTask
                task.taskInvoked.set(true)
                try {
                    Process.setThreadPriority(10)
                    task.awaitRelease()
                    Binder.flushPendingCommands()
                } catch (e: Throwable) {
                    // On failure the task is marked cancelled, and a null result is still posted
                    // in the finally block before the error propagates.
                    try {
                        task.cancelled.set(true)
                        throw e
                    } finally {
                        task.postResult(null)
                    }
                }
                // Reached only on success, so each call posts exactly one null result.
                task.postResult(null)
                null
            }
            else -> {
                // Captures the view as a low-quality JPEG encoded in Base64
                val view = (target as WeakReference<*>).get() as View?
                val encoded: String
                // A collected or zero-sized view yields an empty string, since a bitmap cannot be
                // created with zero width or height.
                if (view != null && view.width != 0 && view.height != 0) {
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    view.draw(Canvas(bitmap))
                    val stream = ByteArrayOutputStream()
                    // Quality 10 out of 100 keeps the encoded string small.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream)
                    encoded = Base64.encodeToString(stream.toByteArray(), 2)
                } else {
                    encoded = ""
                }
                encoded
            }
        }
    }

    constructor(handler: ServiceCallHandler, request: CallRequest, name: String) {
        this.mode = 1
        this.target = handler
    }

    constructor(task: AsyncTask) {
        this.mode = 2
        this.target = task
    }

    constructor(rootView: View) {
        this.mode = 3
        this.target = WeakReference(rootView)
    }
}
