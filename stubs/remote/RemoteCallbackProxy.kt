// Stand-in: the AIDL proxy of a Play services callback under the name the app uses.
package remote

import android.os.IBinder
import ipc.BinderProxy

class RemoteCallbackProxy(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor), RemoteCallback {
    override fun asBinder(): IBinder = remote
}
