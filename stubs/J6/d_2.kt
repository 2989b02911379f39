// Stand-in: the Maps SDK's ITileOverlayDelegate proxy (held by maps.wrapper.TileOverlayWrapper) under the name the app uses.
package J6

import android.os.IBinder

class d_2(remote: IBinder) : E6.a_2(remote, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate")
