// Stand-in: the Maps SDK's parcel helper (com.google.android.gms.internal.maps.zzc) under the name
// the app uses.
package J6

import android.os.Parcel
import android.os.Parcelable

object f_2 {
    /** The class loader field of the real helper; unused here. */
    @JvmField
    val a: Int = 0

    /** createTypedObject: null when the presence flag is 0, else the object the creator reads. */
    @JvmStatic
    fun <T> a(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    /** writeParcelable: a presence flag, then the object. */
    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    /** writeStrongInterface: the interface's binder, or null. */
    @JvmStatic
    fun d(parcel: Parcel, value: android.os.IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }
}
