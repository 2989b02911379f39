// Stand-in: the holder whose static field the map state default reads first (a class
// initialisation trigger left by the minifier) under the name the app uses.
package mapstate;

import com.google.android.gms.internal.measurement.I1_2;

public final class MapStateValue {
    private MapStateValue() {}

    public static I1_2 instance;
}
