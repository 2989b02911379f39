// Stand-in: the Maps SDK's RuntimeRemoteException (a RuntimeException wrapping a RemoteException)
// under the name the app uses; a class, since the real one is final and Java callers construct it.
package A7

import android.os.RemoteException

open class h_2(cause: RemoteException) : RuntimeException(cause)
