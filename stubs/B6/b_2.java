// Stand-in: play-services' IObjectWrapper under the name the app uses (a BitmapDescriptor's remote
// object).
package B6;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface b_2 extends IObjectWrapper {
}
