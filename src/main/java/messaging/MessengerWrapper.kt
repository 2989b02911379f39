package messaging

import android.os.Handler
import android.os.HandlerThread
import app.provisioning.ProvisioningHandler
import com.quanebex.gasable.devices.fragments.NetworkSelectFragment

/**
 * The device set-up's worker thread. Once started, [handler] takes the messages to send to the
 * sensors of [fragment].
 */
class MessengerWrapper(private val fragment: NetworkSelectFragment) : HandlerThread("WorkerThread") {

    var handler: Handler? = null

    override fun start() {
        super.start()
        // getLooper waits until the thread has prepared its looper.
        handler = ProvisioningHandler(looper, fragment)
    }
}
