/*
 * Immutable position, title and snippet that writeToParcel stores as fields 2, 3 and 4. These are
 * the same numbers MarkerOptions uses for those three values.
 */
package maps.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import safeparcel.ComparisonsKt;

public final class MarkerSnapshot extends u6.a_2 {
    public static final Parcelable.Creator<MarkerSnapshot> CREATOR = new H2.k_2(20);
    public final LatLng position;
    public final String snippet;
    public final String title;

    public MarkerSnapshot(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Nothing else is written, so a reader of this Parcel sees only these three fields.
        int header = ComparisonsKt.D0(20293, out);
        ComparisonsKt.y0(out, 2, this.position, flags);
        ComparisonsKt.z0(out, 3, this.title);
        ComparisonsKt.z0(out, 4, this.snippet);
        ComparisonsKt.E0(header, out);
    }
}
