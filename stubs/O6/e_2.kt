// Stand-in: the Maps SDK's ICreator binder proxy under the name the app uses; it asks the remote
// creator for the CameraUpdateFactory and BitmapDescriptorFactory delegates.
package O6

import android.os.IBinder

class e_2(remote: IBinder, descriptor: String, @Suppress("UNUSED_PARAMETER") kind: Int) : E6.a_2(remote, descriptor) {

    /** newCameraUpdateFactoryDelegate (transaction 4). */
    fun J(): E6.a_2 {
        val reply = D(4, E())
        val binder = reply.readStrongBinder()
        reply.recycle()
        return E6.a_2(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate")
    }

    /** newBitmapDescriptorFactoryDelegate (transaction 5). */
    fun M(): J6.g_2 {
        val reply = D(5, E())
        val binder = reply.readStrongBinder()
        reply.recycle()
        return J6.g_2(binder)
    }
}
