// Stand-in: the Maps SDK's IPolylineDelegate proxy (held by maps.wrapper.ClusterItemWrapper) under the name the app uses.
package J6

import android.os.IBinder

class j_2(remote: IBinder) : E6.a_2(remote, "com.google.android.gms.maps.model.internal.IPolylineDelegate")
