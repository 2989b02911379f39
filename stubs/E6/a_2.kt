// Stand-in: the Maps SDK's base binder proxy (com.google.android.gms.internal.maps.zza) under the
// name the app uses: writes the interface token and transacts with the remote binder.
package E6

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class a_2(private val remote: IBinder, private val descriptor: String) : IInterface {

    override fun asBinder(): IBinder = remote

    /** obtainAndWriteInterfaceToken */
    fun E(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    /** transactAndReadException: the reply, whose exception header has been read. */
    @Throws(android.os.RemoteException::class)
    fun D(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }

    /** transactAndReadExceptionReturnVoid */
    @Throws(android.os.RemoteException::class)
    fun I(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
