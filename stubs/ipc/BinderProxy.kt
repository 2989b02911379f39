// Stand-in: the base of Play services' AIDL proxies under the name the app uses: a remote binder and
// the interface descriptor each call's parcel starts with.
package ipc

import android.os.IBinder
import android.os.Parcel

open class BinderProxy(@JvmField val remote: IBinder, private val descriptor: String) {
    fun obtainData(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }
}
