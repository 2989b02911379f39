// Stand-in: the Facebook SDK's GoogleAdInfo (reads the advertising id and the limit-tracking flag
// from Play services' advertising id service over its binder) under the name the app uses.
package attribution

import android.os.IBinder
import android.os.Parcel

class AdvertisingInfo(private val binder: IBinder) {
    fun getAdvertiserId(): String? {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(DESCRIPTOR)
            binder.transact(FIRST_TRANSACTION_CODE, data, reply, 0)
            reply.readException()
            reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    fun isTrackingLimited(): Boolean {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        return try {
            data.writeInterfaceToken(DESCRIPTOR)
            data.writeInt(1)
            binder.transact(SECOND_TRANSACTION_CODE, data, reply, 0)
            reply.readException()
            reply.readInt() != 0
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    private companion object {
        const val DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
        const val FIRST_TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION
        const val SECOND_TRANSACTION_CODE = IBinder.FIRST_CALL_TRANSACTION + 1
    }
}
