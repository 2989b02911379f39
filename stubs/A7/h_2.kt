// Stand-in: the Maps SDK's RuntimeRemoteException (a RuntimeException wrapping a RemoteException)
// under the name the app uses, which also names the reflection failure of its field and method
// lookups; a class, since the real one is final and Java callers construct it.
package A7

import android.os.RemoteException

open class h_2 : RuntimeException {
    constructor(cause: RemoteException) : super(cause)

    /** a failed reflective lookup or call, with what failed */
    constructor(message: String, cause: Throwable?) : super(message, cause)

    constructor(message: String) : super(message)
}
