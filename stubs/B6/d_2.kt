// Stand-in: play-services' ObjectWrapper under the name the app uses; it wraps an object in an
// IObjectWrapper binder, and H is IObjectWrapper.Stub.asInterface.
package B6

import android.os.IBinder
import com.google.android.gms.dynamic.IObjectWrapper

class d_2(@JvmField val a: Any?) : IObjectWrapper.Stub() {
    companion object {
        @JvmStatic
        fun H(binder: IBinder): IObjectWrapper = IObjectWrapper.Stub.asInterface(binder)
    }
}
