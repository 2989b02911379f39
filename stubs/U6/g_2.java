// Stand-in: play-services' merged SafeParcelable creator under the name the app uses; the kind picks
// the class it creates (18: the phone-number hint request, app.parcel2.PageIndex).
package U6;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.PageIndex;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Only kind 18 is served here: any other kind throws IllegalStateException in both methods, while
 * the merged creator builds a class for each of its kinds.
 */
public final class g_2 implements Parcelable.Creator {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 18) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int index = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                index = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PageIndex(index);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 18) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        return new PageIndex[size];
    }
}
