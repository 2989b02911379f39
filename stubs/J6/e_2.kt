// Stand-in: the Maps SDK's IPolygonDelegate proxy (held by maps.wrapper.PolygonWrapper) under the name the app uses.
package J6

import android.os.IBinder

class e_2(remote: IBinder) : E6.a_2(remote, "com.google.android.gms.maps.model.internal.IPolygonDelegate")
