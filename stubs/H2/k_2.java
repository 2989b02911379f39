// Stand-in: play-services' generated safe-parcel creators, one class for several, under the name the
// app uses. Kind 19 reads the maps.wrapper.MarkerOptions copy of the Maps SDK's MarkerOptions, 18 a
// MapStyleOptions (its JSON), 20 a MarkerSnapshot (position, title, snippet).
package H2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import maps.wrapper.MapStyleOptions;
import maps.wrapper.MarkerOptions;
import maps.wrapper.MarkerSnapshot;

@SuppressWarnings("rawtypes")
public final class k_2 implements Parcelable.Creator {
    private final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (kind == 18 || kind == 20) {
            LatLng position = null;
            String first = null;
            String second = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        if (kind == 18) first = SafeParcelReader.createString(parcel, header);
                        else position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        break;
                    case 3: first = SafeParcelReader.createString(parcel, header); break;
                    case 4: second = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return kind == 18 ? new MapStyleOptions(first) : new MarkerSnapshot(position, first, second);
        }
        // Any kind other than 18 or 20 reads a marker here, not only 19. Field 5, which carries
        // the icon's binder in the Maps SDK's MarkerOptions, has no case below, so the default
        // branch skips it and no icon is read back.
        MarkerOptions options = new MarkerOptions();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: options.position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR); break;
                case 3: options.title = SafeParcelReader.createString(parcel, header); break;
                case 4: options.snippet = SafeParcelReader.createString(parcel, header); break;
                case 6: options.anchorU = SafeParcelReader.readFloat(parcel, header); break;
                case 7: options.anchorV = SafeParcelReader.readFloat(parcel, header); break;
                case 8: options.draggable = SafeParcelReader.readBoolean(parcel, header); break;
                case 9: options.visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: options.flat = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: options.rotation = SafeParcelReader.readFloat(parcel, header); break;
                case 12: options.infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header); break;
                case 13: options.infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header); break;
                case 14: options.alpha = SafeParcelReader.readFloat(parcel, header); break;
                case 15: options.collisionPriority = SafeParcelReader.readFloat(parcel, header); break;
                case 17: options.zIndex = SafeParcelReader.readInt(parcel, header); break;
                case 19: options.displayLayer = SafeParcelReader.readInt(parcel, header); break;
                case 20: options.collisionBehavior = SafeParcelReader.createString(parcel, header); break;
                case 21: options.elevation = SafeParcelReader.readFloat(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return options;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 18 ? new MapStyleOptions[size] : kind == 20 ? new MarkerSnapshot[size] : new MarkerOptions[size];
    }
}
