// Stand-in: the default map camera state (maps-compose's CameraPositionState() default: LatLng(0, 0)
// at zoom 0) under the name the app uses.
package mapstate;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class MapStateDefaults {
    private MapStateDefaults() {}

    public static CameraPosition create() {
        return CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 0f);
    }
}
