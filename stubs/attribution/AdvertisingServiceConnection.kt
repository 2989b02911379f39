// Stand-in: the Facebook SDK's GoogleAdServiceConnection (a ServiceConnection that hands the bound
// advertising id service's binder to one waiting caller) under the name the app uses.
package attribution

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicBoolean

class AdvertisingServiceConnection : ServiceConnection {
    private val consumed = AtomicBoolean(false)
    private val queue = LinkedBlockingDeque<IBinder>()

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service != null) {
            queue.put(service)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

    /** Waits for the service's binder; it can be taken once. */
    fun getBinder(): IBinder {
        check(!consumed.compareAndSet(true, true)) { "Binder already consumed" }
        return queue.take()
    }
}
