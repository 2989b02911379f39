/*
 * A Parcelable value that wraps one int index. Equality and hashing depend only on that int, and
 * writeToParcel writes it as field number 1 between an opening call and a closing call.
 */
package app.parcel2;

import U6.g_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import comparisons.ComparisonsKt;

import t6.C_2;

import u6.a_2;

public final class PageIndex extends a_2 {

    public static final Parcelable.Creator<PageIndex> CREATOR = new g_2(18);

    public final int index;

    public PageIndex(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PageIndex)) {
            return false;
        }
        PageIndex pageIndex = (PageIndex) obj;
        return C_2.n(this.index, pageIndex.index);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.index)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed back to E0 once the int is written, so the two
        // calls bracket the single field.
        int headerPosition = ComparisonsKt.D0(20293, parcel);
        ComparisonsKt.F0(parcel, 1, 4);
        parcel.writeInt(this.index);
        ComparisonsKt.E0(headerPosition, parcel);
    }
}
