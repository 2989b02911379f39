// Stand-in: the Maps SDK's IGroundOverlayDelegate proxy (held by maps.wrapper.GroundOverlayWrapper) under the name the app uses.
package J6

import android.os.IBinder

class k_2(remote: IBinder) : E6.a_2(remote, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate")
