// Stand-in: datatransport's TransportRuntime under the name the app uses; the work is done by the real
// TransportRuntime and its Uploader.
package transport

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

class TransportHub private constructor(runtime: TransportRuntime) {
    @JvmField val uploader = EventUploader(runtime.uploader)

    companion object {
        /** Throws while the real runtime is not initialized. */
        @JvmStatic
        fun getInstance() = TransportHub(TransportRuntime.getInstance())
    }
}

class EventUploader(private val uploader: Uploader) {
    /** Sends the events stored for [context] now, on the calling thread. */
    fun upload(context: TransportContext, attemptNumber: Int) {
        uploader.logAndUpdateState(context, attemptNumber)
    }
}
