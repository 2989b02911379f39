/*
 * Holds marker settings and writes them to a Parcel as numbered fields. The no-argument
 * constructor sets anchor 0.5/1.0, info-window anchor 0.5/0.0, alpha 1, visible true, and zero
 * rotation and zIndex. Every other field keeps its Java default, so draggable is false and title,
 * snippet, icon and collisionBehavior are null. writeToParcel writes position, title and snippet
 * as fields 2 to 4, the icon binder as 5 and the primitives from 6 on.
 */
package maps.wrapper;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import safeparcel.ComparisonsKt;

public class MarkerOptions extends u6.a_2 {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new H2.k_2(19);
    public String snippet;
    public DelegateHolder icon;
    public LatLng position;
    public String title;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float collisionPriority;
    public int zIndex;
    public View infoWindowView;
    public int displayLayer;
    public String collisionBehavior;
    public float elevation;

    public MarkerOptions() {
        anchorU = 0.5f;
        anchorV = 1.0f;
        visible = true;
        flat = false;
        rotation = 0.0f;
        infoWindowAnchorU = 0.5f;
        infoWindowAnchorV = 0.0f;
        alpha = 1.0f;
        zIndex = 0;
    }

    // leaves every field at its Java default value
    public MarkerOptions(int unused) {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ComparisonsKt.D0(20293, out);
        ComparisonsKt.y0(out, 2, this.position, flags);
        ComparisonsKt.z0(out, 3, this.title);
        ComparisonsKt.z0(out, 4, this.snippet);
        // A null icon writes a null binder for field 5 instead of icon.delegate.asBinder().
        ComparisonsKt.x0(out, 5, this.icon == null ? null : this.icon.delegate.asBinder());
        float anchorU = this.anchorU;
        // Each primitive goes out as an F0 call with its field number and 4, followed by the raw
        // value. Booleans are written as int 1 or 0.
        ComparisonsKt.F0(out, 6, 4);
        out.writeFloat(anchorU);
        float anchorV = this.anchorV;
        ComparisonsKt.F0(out, 7, 4);
        out.writeFloat(anchorV);
        boolean draggable = this.draggable;
        ComparisonsKt.F0(out, 8, 4);
        out.writeInt(draggable ? 1 : 0);
        boolean visible = this.visible;
        ComparisonsKt.F0(out, 9, 4);
        out.writeInt(visible ? 1 : 0);
        boolean flat = this.flat;
        ComparisonsKt.F0(out, 10, 4);
        out.writeInt(flat ? 1 : 0);
        float rotation = this.rotation;
        ComparisonsKt.F0(out, 11, 4);
        out.writeFloat(rotation);
        float infoWindowAnchorU = this.infoWindowAnchorU;
        ComparisonsKt.F0(out, 12, 4);
        out.writeFloat(infoWindowAnchorU);
        float infoWindowAnchorV = this.infoWindowAnchorV;
        ComparisonsKt.F0(out, 13, 4);
        out.writeFloat(infoWindowAnchorV);
        float alpha = this.alpha;
        ComparisonsKt.F0(out, 14, 4);
        out.writeFloat(alpha);
        float collisionPriority = this.collisionPriority;
        ComparisonsKt.F0(out, 15, 4);
        out.writeFloat(collisionPriority);
        int zIndex = this.zIndex;
        ComparisonsKt.F0(out, 17, 4);
        out.writeInt(zIndex);
        // infoWindowView is wrapped in a new B6.d_2 on every write, even when it is null.
        ComparisonsKt.x0(out, 18, new B6.d_2(this.infoWindowView));
        int displayLayer = this.displayLayer;
        ComparisonsKt.F0(out, 19, 4);
        out.writeInt(displayLayer);
        ComparisonsKt.z0(out, 20, this.collisionBehavior);
        float elevation = this.elevation;
        ComparisonsKt.F0(out, 21, 4);
        out.writeFloat(elevation);
        // The header value taken from D0 before the first field is handed back to E0 after the
        // last one.
        ComparisonsKt.E0(header, out);
    }
}
