/*
 * Exposes the platform MeasurementManager, fetched once at construction, through suspend
 * functions. getApiStatus, registerSource and registerTrigger follow one pattern. The intercepted
 * continuation is wrapped in i and r() is called on it. The manager then receives p.a_2(1) as its
 * executor and e_2 around the wrapper as its outcome receiver, and p() supplies the block's return
 * value.
 */
package app.measurement

import A1.e_2
import Aa.i
import M.p_2
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MeasurementClient(context: Context) {
    /**
     * getSystemService returns null when the service is unavailable, so construction then throws
     * NullPointerException.
     */
    val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

    suspend fun deleteRegistrations(request: DeletionRequest?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            i(1, continuation.intercepted()).r()
            p_2.w()
            throw NullPointerException()
        }
    }

    suspend fun getApiStatus(): Int = suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = i(1, continuation.intercepted())
        cancellable.r()
        // The function returns the Int that p() yields. If p() yields the suspension marker, the
        // caller stays suspended until the wrapper is resumed.
        manager.getMeasurementApiStatus(p.a_2(1), e_2(cancellable))
        cancellable.p()
    }

    suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = i(1, continuation.intercepted())
            cancellable.r()
            manager.registerSource(uri, inputEvent, p.a_2(1), e_2(cancellable))
            cancellable.p()
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = i(1, continuation.intercepted())
            cancellable.r()
            manager.registerTrigger(uri, p.a_2(1), e_2(cancellable))
            cancellable.p()
        }
    }

    suspend fun submitSourceRequest(request: SourceRequest?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            i(1, continuation.intercepted()).r()
            p_2.x()
            throw NullPointerException()
        }
    }

    suspend fun submitTriggerRequest(request: TriggerRequest?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            i(1, continuation.intercepted()).r()
            p_2.y()
            throw NullPointerException()
        }
    }
}
