// Stand-in: play-services' SafeParcelWriter under the name the app uses (D0 beginObjectHeader, E0
// finishObjectHeader, F0 a field header of a fixed size, x0 writeIBinder, y0 writeParcelable, z0
// writeString).
package safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ComparisonsKt {
    private ComparisonsKt() {}

    public static int D0(int objectId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void E0(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The header of field id whose value of size bytes the caller writes next. */
    public static void F0(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    /** Writes a binder, or the binder of an interface. */
    public static void x0(Parcel parcel, int id, Object value) {
        IBinder binder = value instanceof android.os.IInterface
                ? ((android.os.IInterface) value).asBinder() : (IBinder) value;
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    public static void y0(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void z0(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }
}
